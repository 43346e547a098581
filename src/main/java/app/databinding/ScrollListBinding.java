/*
 * Holds a NestedScrollView as root and one RecyclerView inside it; getRoot returns the scroll
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBinding;

public final class ScrollListBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final RecyclerView rvArticles;

    public ScrollListBinding(@NonNull NestedScrollView rootlay, @NonNull RecyclerView itemlst) {
        this.root = rootlay;
        this.itemList = itemlst;
        // itemList and rvArticles hold the same RecyclerView. Anything set through one field, such
        // as an adapter, is seen through the other.
        this.rvArticles = itemlst;
    }

    @Override // app.binding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
