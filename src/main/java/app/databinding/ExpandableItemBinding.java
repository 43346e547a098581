/*
 * Holds an outer ConstraintLayout root, an inner content ConstraintLayout and three TextViews
 * supplied by the caller as final fields. getRoot returns the outer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ViewBinding;

public final class ExpandableItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * Stores the arguments in order: the content layout, then the title, subtitle and value text.
     * The views are kept exactly as passed, with no lookup or null check.
     */
    public ExpandableItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clContentLayout, @NonNull TextView tvTitleText, @NonNull TextView tvSubtitleText, @NonNull TextView tvValueText) {
        this.root = root;
        this.contentLayout = clContentLayout;
        this.titleText = tvTitleText;
        this.subtitleText = tvSubtitleText;
        this.valueText = tvValueText;
    }

    @Override // app.binding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
