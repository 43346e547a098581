/*
 * Abstract data-binding holder for an entry row: an arrow image and key, subtitle, value and
 * completion texts inside a LinearLayout, plus an ItemEntryViewModel field. Subclasses implement
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.itementry.ItemEntryViewModel;

public abstract class AbstractImageTextBinding extends ViewDataBinding {
  public ItemEntryViewModel mViewModel;

  @NonNull
  public final ImageView arrowEntryItem;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView keyEntryItem;

  @NonNull
  public final TextView subtitleEntryItem;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView valueEntryItem;

  public AbstractImageTextBinding(Object _bindingComponent, View _root,
      ImageView arrowEntryItem, TextView keyEntryItem, TextView subtitleEntryItem,
      TextView valueEntryItem, TextView tvComplete, LinearLayout containerLayout) {
    // The 1 tells ViewDataBinding that one local observable field is tracked; the view references
    // are stored only after the superclass is set up.
    super(_bindingComponent, _root, 1);
    this.arrowEntryItem = arrowEntryItem;
    this.keyEntryItem = keyEntryItem;
    this.subtitleEntryItem = subtitleEntryItem;
    this.valueEntryItem = valueEntryItem;
    this.tvComplete = tvComplete;
    this.containerLayout = containerLayout;
  }

  public abstract void setViewModel(ItemEntryViewModel viewModel);
}
