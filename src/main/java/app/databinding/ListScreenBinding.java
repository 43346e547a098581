/*
 * Holds a list screen's root constraint layout, a recycler view and a toolbar view. c() returns
 * the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renletix.maccabipregnancy.ui.custom.ToolbarView;

public final class ListScreenBinding implements z1.a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rvLobbyCubes is the same RecyclerView object as recyclerView, since both are assigned from one
   * constructor argument.
   */
  @NonNull
  public final RecyclerView rvLobbyCubes;

  @NonNull
  public final ToolbarView toolbar;

  public ListScreenBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarView toolbar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.rvLobbyCubes = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View c() {
    return root;
  }
}
