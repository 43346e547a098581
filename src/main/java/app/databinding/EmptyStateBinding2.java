package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.renletix.maccabipregnancy.R;

/**
 * Binding of the header included in the home screen layout: its title text and the frame of its
 * back button. getRoot() is the included layout, which callers hide as a whole.
 */
public final class EmptyStateBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout flBtnHeader;

    @NonNull
    public final TextView headerText;

    public EmptyStateBinding2(@NonNull View rootView, @NonNull FrameLayout flBtnHeader, @NonNull TextView headerText) {
        this.rootView = rootView;
        this.flBtnHeader = flBtnHeader;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EmptyStateBinding2 bind(@NonNull View view) {
        int id = R.id.flBtnHeader;
        FrameLayout flBtnHeader = ViewBindings.findChildViewById(view, id);
        if (flBtnHeader != null) {
            id = R.id.tv_header;
            TextView headerText = ViewBindings.findChildViewById(view, id);
            if (headerText != null) {
                return new EmptyStateBinding2(view, flBtnHeader, headerText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
