package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the home screen. emptyState is a nested binding rather than a View, so its
 * views are reached through it.
 */
public final class HomeScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EmptyStateBinding2 emptyState;

    @NonNull
    public final TextView subtitleView;

    /**
     * All nine views are required. The two ConstraintLayouts and the two TextViews are told apart
     * only by position: the root goes first, contentLayout fourth, the title fifth and the
     * subtitle last.
     */
    public HomeScreenBinding(@NonNull final ConstraintLayout constraintLayout,
            @NonNull final View divider,
            @NonNull final FrameLayout containerLayout,
            @NonNull final ConstraintLayout contentLayout,
            @NonNull final TextView titleView,
            @NonNull final ImageView iconView,
            @NonNull final RecyclerView recyclerView,
            @NonNull final EmptyStateBinding2 emptyState,
            @NonNull final TextView subtitleView) {
        this.rootView = constraintLayout;
        this.divider = divider;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
