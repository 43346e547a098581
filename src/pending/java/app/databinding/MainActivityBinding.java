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

/**
 * Main screen binding: app bar, header, tabs, toolbar, title, and the fragment and bottom
 * containers under a ConstraintLayout root.
 */
public final class MainActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout tabsFrameLayout;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView ivListCover;

  @NonNull
  public final ViewPager2ContractFragmentStateAdapter pager;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final Toolbar toolbarWithTabs;

  @NonNull
  public final ScrollableTabLayout tabLayout;

  @NonNull
  public final TextView tvCount;

  /**
   * Parameter order follows neither the field order nor the import order. headerContainer comes
   * third and tvCount last, so pass arguments exactly as this signature lists them.
   */
  public MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout headerContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull ToolbarView toolbarView, @NonNull ImageView ivListCover,
      @NonNull ViewPager2ContractFragmentStateAdapter pager,
      @NonNull ScrollableTabLayout tabLayout, @NonNull FrameLayout tabsFrameLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.tabsFrameLayout = tabsFrameLayout;
    this.headerContainer = headerContainer;
    this.ivListCover = ivListCover;
    this.pager = pager;
    this.toolbarView = toolbarView;
    this.toolbarWithTabs = toolbar;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
