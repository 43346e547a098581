/*
 * Holds a ConstraintLayout root, a ToolbarView header and a RecyclerView, all found by the caller,
 * and c() returns the root. The constructor takes the list before the toolbar, the reverse of the
 * field order, so positional callers must pass the RecyclerView second.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renletix.maccabipregnancy.ui.custom.ToolbarView;

public final class ToolbarRecyclerBinding implements z1.a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ToolbarView headerToolbar;

    @NonNull
    public final RecyclerView itemList;

    public ToolbarRecyclerBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView itemList,
                                  @NonNull ToolbarView headerToolbar) {
        this.rootLayout = rootLayout;
        this.headerToolbar = headerToolbar;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }
}
