/*
 * Holds a NestedScrollView root with a TextView, a RecyclerView and a ConstraintLayout; c returns
 * the scroll view, not the ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollRecyclerBinding implements z1.a_2 {
    @NonNull
    public final NestedScrollView rootScrollView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Held as a plain field; it is not the view c returns.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    public ScrollRecyclerBinding(@NonNull NestedScrollView nestedScrollView, @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout constraintLayout) {
        this.rootScrollView = nestedScrollView;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
    }

    @Override
    @NonNull
    public View c() {
        return this.rootScrollView;
    }
}
