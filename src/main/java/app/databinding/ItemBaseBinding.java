/*
 * Abstract data-binding base that stores a LinearLayout item container and a title TextView in
 * final fields for subclasses such as AvatarRowBinding, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView itemTitle;

  public ItemBaseBinding(Object _bindingComponent, View _root, LinearLayout itemContainer,
      TextView itemTitle) {
    super(_bindingComponent, _root, 0);
    this.itemContainer = itemContainer;
    this.itemTitle = itemTitle;
  }
}
