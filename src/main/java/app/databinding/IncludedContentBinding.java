/*
 * Pairs a root constraint layout with the binding of an included trimester test item, so callers
 * reach the nested views through contentInclude. c() returns only the outer root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IncludedContentBinding implements z1.a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TrimesterTestItemBinding contentInclude;

  public IncludedContentBinding(@NonNull ConstraintLayout root,
      @NonNull TrimesterTestItemBinding contentInclude) {
    this.root = root;
    this.contentInclude = contentInclude;
  }

  @Override
  @NonNull
  public final View c() {
    return root;
  }
}
