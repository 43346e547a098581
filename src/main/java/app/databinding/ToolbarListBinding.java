/*
 * Holds a ConstraintLayout root, a RecyclerView, a ToolbarView and two TextViews. The RecyclerView
 * and both TextViews are each reachable under two names. c() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renletix.maccabipregnancy.ui.custom.ToolbarView;

public final class ToolbarListBinding
implements z1.a_2 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RecyclerView rvAlbeDorDetails;
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView tvDocName;
    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView tvResultsDate;

    /**
     * Aliases: list and rvAlbeDorDetails share the RecyclerView, firstText and tvDocName share the
     * first TextView, and secondText and tvResultsDate share the second, so a change made through
     * either name shows under both.
     */
    public ToolbarListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull ToolbarView toolbarView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.list = recyclerView;
        this.rvAlbeDorDetails = recyclerView;
        this.toolbar = toolbarView;
        this.firstText = textView;
        this.tvDocName = textView;
        this.secondText = textView2;
        this.tvResultsDate = textView2;
    }

    @Override
    @NonNull
    public final View c() {
        return this.root;
    }
}
