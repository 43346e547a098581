/*
 * Keeps the frame layout passed as root and returns it from c(), giving callers the top of the
 * inflated view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FrameContainerBinding implements z1.a_2 {
  @NonNull
  public final FrameLayout root;

  public FrameContainerBinding(@NonNull FrameLayout root, @NonNull LinearLayout container,
      @NonNull TextView textView) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View c() {
    return root;
  }
}
