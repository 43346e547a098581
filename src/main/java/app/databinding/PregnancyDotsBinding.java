/*
 * Holds the views of a layout rooted in a ConstraintLayout: a dots indicator, an action button,
 * title and description texts, and a content layout. The constructor stores what it is given
 * without lookups, and c() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.ui.custom.dotsindicator.views.PregnancyAppDotsIndicator;

public final class PregnancyDotsBinding implements z1.a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final PregnancyAppDotsIndicator dotsIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView previousButton;

  /**
   * The argument order differs from the field order, with the indicator first and the description
   * last.
   */
  public PregnancyDotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PregnancyAppDotsIndicator dotsIndicator, @NonNull Button actionButton,
      @NonNull TextView titleText, @NonNull LinearLayout contentLayout,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.dotsIndicator = dotsIndicator;
    this.titleText = titleText;
    // previousButton and titleText are the same TextView, so text set through either field shows
    // in one view.
    this.previousButton = titleText;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

}
