/*
 * Holds a ConstraintLayout root and its single RecyclerView, both supplied by the caller; c
 * returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding implements z1.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same RecyclerView as recyclerView; both names are set from the one constructor argument.
     */
    @NonNull
    public final RecyclerView rvUrineResults;

    public RecyclerListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.rvUrineResults = recyclerView;
    }

    @Override
    @NonNull
    public View c() {
        return this.rootLayout;
    }
}
