/*
 * Abstract data-binding holder for a layout with a title TextView and a value TextView, plus a
 * ShortLabItem model field; subclasses implement setTitleModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.feature.model.ShortLabItem;

public abstract class AbstractTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    public ShortLabItem mModel;

    public AbstractTitleBinding(Object component,
                                View view,
                                TextView titleText,
                                TextView valueText) {
        // The 0 tells ViewDataBinding that no local fields are observed; the two text views are
        // stored only after the superclass is set up.
        super(component, view, 0);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setTitleModel(ShortLabItem model);

}
