/*
 * Holds the trimester tests screen's root, subtitle, recommended-tests view and title. It has no
 * bind or inflate, so the caller supplies every view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renletix.maccabipregnancy.ui.main.trimestertests.TrimestersRecommendedTestsCustomView;

/**
 * Binding of R.layout.fragment_trimester_tests: the "all tests" subtitle, the expandable
 * recommended-tests list and the title, under the root ConstraintLayout.
 */
public final class TrimesterTestsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TrimestersRecommendedTestsCustomView recommendedTestsView;

  @NonNull
  public final TextView titleView;

  /**
   * subtitleView comes before titleView and both are TextViews, so exchanging them compiles.
   * recommendedTestsView sits between them in the parameter list.
   */
  public TrimesterTestsBinding(@NonNull ConstraintLayout root, @NonNull TextView subtitleView,
      @NonNull TrimestersRecommendedTestsCustomView recommendedTestsView,
      @NonNull TextView titleView) {
    this.root = root;
    this.subtitleView = subtitleView;
    this.recommendedTestsView = recommendedTestsView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The declared return type is View, so callers that need ConstraintLayout methods use the root
    // field.
    return root;
  }
}
