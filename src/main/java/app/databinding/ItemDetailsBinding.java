/*
 * Abstract data-binding base for a row with four TextViews and a NumericDetailItem model. A
 * subclass implements setItemModel and writes the model into the views in its own bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.feature.model.NumericDetailItem;

public abstract class ItemDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView detailText;

    /**
     * A subclass's setItemModel writes this field and its executeBindings reads it. A null value
     * leaves the texts cleared there.
     */
    public NumericDetailItem itemModel;

    public abstract void setItemModel(NumericDetailItem obj);

    public ItemDetailsBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // Passes 0 as the number of observed local fields, so no field-change tracking is set up.
        super(obj, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.detailText = textView4;
    }
}
