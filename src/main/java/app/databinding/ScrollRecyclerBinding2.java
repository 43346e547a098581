/*
 * Wraps a NestedScrollView root and the RecyclerView passed in with it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ScrollRecyclerBinding2 implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the same RecyclerView object as recyclerView, because the constructor assigns its
     * single RecyclerView parameter to both fields.
     */
    @NonNull
    public final RecyclerView rvTests;

    /**
     * Takes the two views as given; no lookup happens here.
     */
    public ScrollRecyclerBinding2(@NonNull final NestedScrollView nestedScrollView,
            @NonNull final RecyclerView recyclerView) {
        this.rootView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.rvTests = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
