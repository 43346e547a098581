/*
 * Holds only a linear layout root, which c() returns to callers that need the top view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LinearContainerBinding implements z1.a_2 {
  @NonNull
  public final LinearLayout root;

  public LinearContainerBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View c() {
    return root;
  }
}
