package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renletix.maccabipregnancy.ui.custom.ToolbarView;

/**
 * Holds five views, each assigned once in the constructor. getRoot() returns the ConstraintLayout root,
 * not the RecyclerView or the toolbar. tvDocName and tvResultsDate follow the constructor argument
 * order.
 */
public final class ToolbarListBinding
implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView rvAlbeDorDetails;
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final TextView tvDocName;
    @NonNull
    public final TextView tvResultsDate;

    public ToolbarListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull ToolbarView toolbarView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.rvAlbeDorDetails = recyclerView;
        this.toolbar = toolbarView;
        this.tvDocName = textView;
        this.tvResultsDate = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
