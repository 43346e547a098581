/*
 * Abstract data-binding base that keeps a single app bar field and registers zero observed local
 * fields with ViewDataBinding. Subclasses such as TimelineAppBarBinding supply the dirty-flag
 * methods.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  public AppBarScreenBinding(Object _bindingComponent, View _root, AppBarLayout appBar) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
  }
}
