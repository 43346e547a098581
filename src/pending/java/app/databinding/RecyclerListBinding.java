package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pairs a constraint layout root with the recycler view it contains.
 */
public final class RecyclerListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rvUrineResults;

    public RecyclerListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView rvUrineResults) {
        this.rootLayout = constraintLayout;
        this.rvUrineResults = rvUrineResults;
    }

    /**
     * The root returned here is the constraint layout, never the list.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
