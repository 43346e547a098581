/*
 * Binds an existing row view to its label TextView. There is no inflate, so callers inflate the
 * layout themselves and pass its root to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.pregnancy_app_type_eligibility_link: a link row whose label is shown
 * underlined.
 */
public final class IconTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView labelView;

    public IconTextBinding(@NonNull LinearLayout root, @NonNull TextView labelView) {
        this.root = root;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        int id = R.id.labelView;
        TextView labelView = ViewBindings.findChildViewById(rootView, id);
        if (labelView != null) {
            // The root must be a LinearLayout or the cast throws. The label must be below the
            // root, otherwise the throw below names R.id.labelView by its resource name.
            return new IconTextBinding((LinearLayout) rootView, labelView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
