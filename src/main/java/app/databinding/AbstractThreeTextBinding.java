/*
 * Abstract data-binding base that keeps three TextViews, fixed at construction, and a public
 * ShortResultItem field. Subclasses implement setTextItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.feature.model.ShortResultItem;

public abstract class AbstractThreeTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * Nothing here assigns this field, so it stays null until a subclass or caller sets it.
     */
    public ShortResultItem textItem;

    public AbstractThreeTextBinding(Object _bindingComponent, View _root, TextView titleText,
                                    TextView subtitleText, TextView valueText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public abstract void setTextItem(ShortResultItem textItem);
}
