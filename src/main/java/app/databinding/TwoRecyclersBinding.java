/*
 * Holds two RecyclerViews, and the first one serves as the root that getRoot returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBinding;

public final class TwoRecyclersBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    /**
     * The first argument becomes both recyclerView and the root, so this binding's root is itself
     * a list rather than a container.
     */
    public TwoRecyclersBinding(@NonNull RecyclerView root, @NonNull RecyclerView second) {
        this.recyclerView = root;
        this.secondRecyclerView = second;
    }

    @Override // app.binding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.recyclerView;
    }
}
