/*
 * Holds a screen's constraint root, app bar and toolbar view, together with the binding of an
 * included title gradient layout whose views are reached through contentInclude. All four
 * references are stored exactly as passed, and c() returns the outer root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.renletix.maccabipregnancy.ui.custom.ToolbarView;

public final class ToolbarScreenBinding implements z1.a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TitleGradientBinding contentInclude;

  public ToolbarScreenBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBar,
      @NonNull ToolbarView toolbar, @NonNull TitleGradientBinding contentInclude) {
    this.root = root;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.contentInclude = contentInclude;
  }

  @Override
  @NonNull
  public final View c() {
    return root;
  }
}
