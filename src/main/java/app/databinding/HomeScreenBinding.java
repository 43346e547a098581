/*
 * Binds a ConstraintLayout screen made of a title, a subtitle and an icon, a RecyclerView, a
 * FrameLayout container, a divider and an included empty-state layout. bind() finds each child by
 * id in a fixed order, turns the empty-state view into its own EmptyStateBinding2 and passes
 * everything to the constructor. The first view that is absent stops it with a
 * NullPointerException. getRoot() then returns the root that bind() received.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renletix.maccabipregnancy.R;

public final class HomeScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout containerLayout;

    /**
     * Looked up among the root's children, so it is never the root itself.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Nested binding for the included empty-state layout, built from that layout's root view
     * inside bind().
     */
    @NonNull
    public final EmptyStateBinding2 emptyState;

    @NonNull
    public final TextView subtitleView;

    /**
     * Callers other than bind() must pass views they have already found; no lookup or check
     * happens here.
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

    /**
     * Looks the views up in constructor order; the first one missing throws, naming its id. The
     * root itself must be a ConstraintLayout.
     */
    @NonNull
    public static HomeScreenBinding bind(@NonNull View view) {
        // id always holds the id of the view being sought, so a failed lookup can be named by the
        // throw below. For example, a layout without R.id.iconView fails with id equal to
        // iconView, and the message shows that resource name.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = R.id.containerLayout;
            FrameLayout containerLayout = ViewBindings.findChildViewById(view, id);
            if (containerLayout != null) {
                id = R.id.contentLayout;
                ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
                if (contentLayout != null) {
                    id = R.id.titleView;
                    TextView titleView = ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        id = R.id.iconView;
                        ImageView iconView = ViewBindings.findChildViewById(view, id);
                        if (iconView != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.emptyState;
                                // Found as a plain View first. Its null check runs before
                                // EmptyStateBinding2.bind(), so a missing include is reported with
                                // the emptyState id instead of failing inside the nested bind.
                                View emptyStateView = ViewBindings.findChildViewById(view, id);
                                if (emptyStateView != null) {
                                    EmptyStateBinding2 emptyState = EmptyStateBinding2.bind(emptyStateView);
                                    id = R.id.subtitleView;
                                    TextView subtitleView = ViewBindings.findChildViewById(view, id);
                                    if (subtitleView != null) {
                                        // Reached only when all eight lookups have succeeded.
                                        return new HomeScreenBinding((ConstraintLayout) view, divider, containerLayout,
                                                contentLayout, titleView, iconView, recyclerView, emptyState, subtitleView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to this line, because each branch returns only on
        // success.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
