/*
 * Abstract data-binding base for an exam row that keeps a label text view and the bound item in
 * mItem. Subclasses set mItem through setItem and read it when executing bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.feature.model.LongResultItem;

public abstract class ExamItemBaseBinding extends ViewDataBinding {
  public LongResultItem mItem;

  @NonNull
  public final TextView label;

  public ExamItemBaseBinding(Object _bindingComponent, View _root, TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public abstract void setItem(LongResultItem item);
}
