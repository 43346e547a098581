/*
 * Groups an outer ConstraintLayout root, an inner content layout, a nested ExpandableItemBinding
 * and three TextViews as final fields, all filled by the constructor. getRoot returns the outer
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ViewBinding;

public final class ExpandableItemContainerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * This is a whole nested binding, not a view, so the inner item's root and text views are
     * reached through this field's own fields.
     */
    @NonNull
    public final ExpandableItemBinding itemBinding;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * The outer layout passed first becomes root, and root is what getRoot returns.
     */
    public ExpandableItemContainerBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clContentLayout, @NonNull ExpandableItemBinding clExpandableItem, @NonNull TextView tvTitleText, @NonNull TextView tvSubtitleText, @NonNull TextView tvValueText) {
        this.root = root;
        this.contentLayout = clContentLayout;
        this.itemBinding = clExpandableItem;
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
