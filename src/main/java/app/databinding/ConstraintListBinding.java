/*
 * Holds a root ConstraintLayout, a second ConstraintLayout named content, and a RecyclerView, all
 * assigned in the constructor as given. c() returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintListBinding
implements z1.a_2 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final RecyclerView recycler;

    /**
     * The two ConstraintLayout arguments are kept apart: the first becomes root and the second
     * becomes content.
     */
    public ConstraintListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.content = constraintLayout2;
        this.recycler = recyclerView;
    }

    @Override
    @NonNull
    public final View c() {
        return this.root;
    }
}
