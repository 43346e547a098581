/*
 * Abstract data-binding base for an info row that keeps an icon, a container layout, and title,
 * subtitle and value text views. It registers zero observed local fields with ViewDataBinding and
 * leaves the dirty-flag and rebinding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  public ItemInfoBinding(Object _bindingComponent, View _root, ImageView icon,
      ConstraintLayout container, TextView titleView, TextView subtitleView, TextView valueView) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }
}
