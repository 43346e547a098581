/*
 * Wraps a layout whose root is a RecyclerView. Only the first constructor argument is kept, and
 * c() returns it as the top view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBinding
implements z1.a_2 {
    @NonNull
    public final RecyclerView recycler;

    public RecyclerOnlyBinding(@NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
        this.recycler = recyclerView;
    }

    @Override
    @NonNull
    public final View c() {
        return this.recycler;
    }
}
