/*
 * Abstract data-binding base for a layout with two buttons and four text views. The constructor
 * stores each view in a final field for subclasses and callers. Subclasses supply setViewModel to
 * attach an ActionViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.presentation.ActionViewModel;

public abstract class ButtonPairBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView actionText;

  public ButtonPairBinding(Object _bindingComponent, View _root, Button primaryButton,
      Button secondaryButton, TextView titleText, TextView subtitleText, TextView valueText,
      TextView actionText) {
    // The trailing 0 is the count of observable local fields given to ViewDataBinding, so none are
    // tracked at this level.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(ActionViewModel ViewModel);
}
