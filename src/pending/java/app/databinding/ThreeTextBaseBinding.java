/*
 * Abstract data-binding base for three TextViews and a RangedResultItem model that a subclass
 * applies through setItemModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.feature.model.RangedResultItem;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * Public, so the subclass can store the model here before its bindings read it.
     */
    public RangedResultItem itemModel;

    public ThreeTextBaseBinding(Object view, View view2, TextView textView, TextView textView2, TextView textView3) {
        // The 0 passed on tells the base that no observable fields are tracked.
        super(view, view2, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
    }

    public abstract void setItemModel(RangedResultItem obj);
}
