/*
 * Abstract data-binding base for a row of three TextViews fed from one NumericResultItem. The item
 * field holds the last value given to setItem, which ExamsItemBinding implements by storing it and
 * requesting a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.feature.model.NumericResultItem;

public abstract class TripleTextBinding extends ViewDataBinding {
    public NumericResultItem item;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public TripleTextBinding(Object obj, View view, TextView firstText, TextView secondText, TextView thirdText) {
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setItem(NumericResultItem numericResultItem);
}
