/*
 * Pairs a NestedScrollView root with a RecyclerView. The constructor stores both, and c() returns
 * the scroll view; nothing is looked up or checked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class NestedScrollRecyclerBinding implements z1.a_2 {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public NestedScrollRecyclerBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

}
