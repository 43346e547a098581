/*
 * Holds the views of a screen rooted in a ConstraintLayout: an app bar with a toolbar, a title and
 * a tab layout, a header, fragment and bottom containers, a logo image and a pager adapter object.
 * The constructor only stores its arguments and performs no lookups, so callers must pass views of
 * the right types. c() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.renletix.maccabipregnancy.ui.common.views.pager.ScrollableTabLayout;
import com.renletix.maccabipregnancy.ui.common.views.pager.adapters.ViewPager2ContractFragmentStateAdapter;
import com.renletix.maccabipregnancy.ui.custom.ToolbarView;

public final class MainActivityBinding implements z1.a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView ivListCover;

  @NonNull
  public final ViewPager2ContractFragmentStateAdapter pagerAdapter;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScrollableTabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The parameters come in a different order from the field declarations, so callers must follow
   * this signature, not the field list.
   */
  public MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout headerContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull ToolbarView toolbarView, @NonNull ImageView logoImage,
      @NonNull ViewPager2ContractFragmentStateAdapter pagerAdapter,
      @NonNull ScrollableTabLayout tabLayout, @NonNull FrameLayout bottomContainer,
      @NonNull Toolbar toolbar, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomContainer = bottomContainer;
    this.fragmentContainer = fragmentContainer;
    this.headerContainer = headerContainer;
    this.logoImage = logoImage;
    // ivListCover and logoImage refer to the same ImageView, so changes made through either field
    // affect that one view.
    this.ivListCover = logoImage;
    this.pagerAdapter = pagerAdapter;
    this.toolbarView = toolbarView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

}
