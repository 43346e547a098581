/*
 * Holds the views of a screen built on a constraint root: content and bottom sections, a frame
 * container, a scroll view, a recycler list, a states animator view and three text views.
 * loaderInclude is a nested binding, so its views are reached through its own fields. The
 * constructor takes eleven arguments and stores each unchanged, and c() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.renletix.maccabipregnancy.ui.pelriria.statesanimatorview.views.StatesAnimatorView;

public final class PelriRiaBinding implements z1.a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameImageButtonBinding loaderInclude;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatesAnimatorView animatorView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerView;

  /**
   * This field has no constructor argument of its own. It is assigned the footerView argument, so
   * it and footerView are one TextView.
   */
  @NonNull
  public final TextView measureIdleNoResultsHeader;

  public PelriRiaBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull FrameLayout frameContainer, @NonNull FrameImageButtonBinding loaderInclude,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
      @NonNull StatesAnimatorView animatorView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView footerView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.frameContainer = frameContainer;
    this.loaderInclude = loaderInclude;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.animatorView = animatorView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.measureIdleNoResultsHeader = footerView;
  }

  @Override
  @NonNull
  public final View c() {
    return root;
  }
}
