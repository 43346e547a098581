/*
 * Abstract data-binding base that keeps one TextView, fixed at construction, and a public CardItem
 * field. Subclasses implement setCardItem and decide how the item reaches the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import card.CardItem;

public abstract class AbstractSingleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    public CardItem cardItem;

    public AbstractSingleTextBinding(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

    public abstract void setCardItem(CardItem cardItem);
}
