/*
 * Binds a ConstraintLayout screen that holds a RecyclerView and a custom ToolbarView. bind() looks
 * up the recycler, then the toolbar, and builds the binding only when both exist.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renletix.maccabipregnancy.ui.custom.ToolbarView;
import androidx.viewbinding.ViewBindings;
import com.renletix.maccabipregnancy.R;

public final class ToolbarRecyclerBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarView toolbar;

    /**
     * Stores the views as given; bind() is the path that checks them.
     */
    public ToolbarRecyclerBinding2(@NonNull final ConstraintLayout rootView,
                                   @NonNull final RecyclerView recyclerView,
                                   @NonNull final ToolbarView toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarRecyclerBinding2 bind(@NonNull View view) {
        // id is updated before each lookup so the exception names the missing view; if the
        // recycler is absent, the toolbar is never looked up.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                // The cast throws ClassCastException if the root is not a ConstraintLayout.
                return new ToolbarRecyclerBinding2((ConstraintLayout) view, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
