/*
 * Abstract data-binding base that keeps an icon ImageView and a label TextView in final fields for
 * subclasses such as ImageLabelBinding, passing 0 observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  public ImageLabelBaseBinding(Object _bindingComponent, View _root, ImageView iconView,
      TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.labelText = labelText;
  }
}
