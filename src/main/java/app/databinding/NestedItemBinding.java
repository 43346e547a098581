/*
 * Holds a ConstraintLayout root, a TrimesterTestItemBinding and one TextView, all given to the
 * constructor; c returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class NestedItemBinding implements z1.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TrimesterTestItemBinding trimesterTestItemBinding;

    /**
     * The only plain child view held here besides the nested binding.
     */
    @NonNull
    public final TextView textView;

    public NestedItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TrimesterTestItemBinding trimesterTestItemBinding, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        this.trimesterTestItemBinding = trimesterTestItemBinding;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View c() {
        return this.rootLayout;
    }
}
