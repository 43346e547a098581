package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

/**
 * Holds four views, each assigned once in the constructor. getRoot() returns the NestedScrollView root
 * rather than the button or either text.
 */
public final class NestedScrollBinding
implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final Button btnBegin;
    @NonNull
    public final TextView tvIntroContent;
    @NonNull
    public final TextView tvIntroTitle;

    public NestedScrollBinding(@NonNull NestedScrollView nestedScrollView, @NonNull Button btnBegin, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = nestedScrollView;
        this.btnBegin = btnBegin;
        this.tvIntroContent = textView;
        this.tvIntroTitle = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
