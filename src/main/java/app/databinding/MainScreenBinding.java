/*
 * Collects the views of a screen rooted in a CoordinatorLayout: a title, a content layout and
 * frame, a nested toolbar binding, a scroll view, a RecyclerView and a divider. Each one is a
 * final field set once by the constructor, and getRoot returns the coordinator.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Another binding object rather than a view, so its views are reached through its own fields
     * instead of being copied here.
     */
    @NonNull
    public final ToolbarActionsBinding emptyState;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView itemList;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * The arguments are stored in the order given, with the coordinator layout becoming root.
     */
    public MainScreenBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView tvTitleText, @NonNull ConstraintLayout clContentLayout, @NonNull FrameLayout flContentFrame, @NonNull ToolbarActionsBinding empty_state, @NonNull NestedScrollView nsvScrollView, @NonNull RecyclerView rvItemList, @NonNull View divider) {
        this.root = coordinatorLayout;
        this.titleText = tvTitleText;
        this.contentLayout = clContentLayout;
        this.contentFrame = flContentFrame;
        this.emptyState = empty_state;
        this.scrollView = nsvScrollView;
        this.itemList = rvItemList;
        this.divider = divider;
    }

    @Override // app.binding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
