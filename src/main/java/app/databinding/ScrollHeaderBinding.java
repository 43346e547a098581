/*
 * Holds a screen made of a NestedScrollView, a TextView and two nested bindings under a
 * ConstraintLayout root; c returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class ScrollHeaderBinding implements z1.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ValueTextBinding valueTextBinding;

    /**
     * Alias of valueTextBinding, set from the same constructor argument.
     */
    @NonNull
    public final ValueTextBinding headerBar;

    @NonNull
    public final HeaderBinding headerBinding;

    /**
     * Alias of headerBinding, so header.headerText and headerBinding.headerText are the same view.
     */
    @NonNull
    public final HeaderBinding header;

    public ScrollHeaderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ValueTextBinding valueTextBinding, @NonNull NestedScrollView nestedScrollView, @NonNull HeaderBinding headerBinding, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        this.valueTextBinding = valueTextBinding;
        this.headerBar = valueTextBinding;
        this.scrollView = nestedScrollView;
        this.headerBinding = headerBinding;
        this.header = headerBinding;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View c() {
        return this.rootLayout;
    }
}
