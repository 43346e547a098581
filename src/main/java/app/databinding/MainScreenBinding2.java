/*
 * Holds the views of a main screen under a frame-layout root: an app bar, an image with a divider
 * and a title, an info container, a scroll view, a frame container and a bottom sheet. Two fields
 * are nested bindings rather than views, giving access to an included header and bottom content.
 * Every reference comes from the constructor and is stored as is, and c() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.renletix.maccabipregnancy.ui.main.custom.PregnancyAppAppBarLayout;
import com.renletix.maccabipregnancy.ui.main.view.custom.PregnancyAppMainScreenBottomSheet;

public final class MainScreenBinding2 implements z1.a_2 {
  @NonNull
  public final FrameLayout root;

  /**
   * header is a nested binding, so its views are reached through its own fields rather than
   * directly from this class.
   */
  @NonNull
  public final FrameImageBinding header;

  @NonNull
  public final PregnancyAppAppBarLayout appBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RootOnlyBinding bottomContent;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final FrameLayout sheetContainer;

  @NonNull
  public final PregnancyAppMainScreenBottomSheet bottomSheet;

  @NonNull
  public final NestedScrollView scrollView;

  public MainScreenBinding2(@NonNull FrameLayout root, @NonNull FrameImageBinding header,
      @NonNull PregnancyAppAppBarLayout appBar, @NonNull ImageView image, @NonNull View divider,
      @NonNull TextView titleView, @NonNull RootOnlyBinding bottomContent,
      @NonNull LinearLayout infoContainer, @NonNull FrameLayout sheetContainer,
      @NonNull PregnancyAppMainScreenBottomSheet bottomSheet,
      @NonNull NestedScrollView scrollView) {
    this.root = root;
    this.header = header;
    this.appBar = appBar;
    this.image = image;
    this.divider = divider;
    this.titleView = titleView;
    this.bottomContent = bottomContent;
    this.infoContainer = infoContainer;
    this.sheetContainer = sheetContainer;
    this.bottomSheet = bottomSheet;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public final View c() {
    return root;
  }
}
