/*
 * Holds the views of a screen under a constraint root: an app bar, a toolbar and a recycler list.
 * The constructor takes four views and exposes two of them under a second name each, and c()
 * returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renletix.maccabipregnancy.ui.custom.ToolbarView;
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityAppBarLayout;

public final class EligibilityScreenBinding implements z1.a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EligibilityAppBarLayout appBar;

  /**
   * header is the same object as appBar, and rvEligibilityInnerScreen is the same object as
   * recyclerView. A change made through either name affects a single view.
   */
  @NonNull
  public final EligibilityAppBarLayout header;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvEligibilityInnerScreen;

  public EligibilityScreenBinding(@NonNull ConstraintLayout root,
      @NonNull EligibilityAppBarLayout appBar, @NonNull ToolbarView toolbar,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.appBar = appBar;
    this.header = appBar;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.rvEligibilityInnerScreen = recyclerView;
  }

  @Override
  @NonNull
  public final View c() {
    return root;
  }
}
