/*
 * Holds a toolbar-style row under a constraint root: back and close image buttons, title and
 * subtitle text views, and a frame container. Each reference is stored exactly as passed to the
 * constructor, and c() returns the root so callers can attach or measure the whole row.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarActionsBinding implements z1.a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageButton closeButton;

  public ToolbarActionsBinding(@NonNull ConstraintLayout root, @NonNull ImageButton backButton,
      @NonNull TextView titleView, @NonNull FrameLayout container, @NonNull TextView subtitleView,
      @NonNull ImageButton closeButton) {
    this.root = root;
    this.backButton = backButton;
    this.titleView = titleView;
    this.container = container;
    this.subtitleView = subtitleView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public final View c() {
    return root;
  }
}
