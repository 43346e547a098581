/*
 * Abstract data-binding base holding one collapsible card view, registered with zero observed
 * local fields. CollapsibleCardBinding provides the concrete rebinding methods.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renletix.obnetec.ui.custom.CollapsibleCard;

public abstract class CollapsibleCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final CollapsibleCard card;

  public CollapsibleCardBaseBinding(Object _bindingComponent, View _root,
      CollapsibleCard card) {
    super(_bindingComponent, _root, 0);
    this.card = card;
  }
}
