/*
 * Adapter view holder that serves several layouts through one class: the view type given at
 * construction decides which data-binding class the shared binding is cast to and which item model
 * bind hands to it. The binding field must be assigned before bind is called.
 */
package app.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feature.model.LongResultItem;
import app.feature.model.RangedLabItem;

import items.CardItem;

import ui.hours.HoursFilterItemType;
import ui.labs.adapter.ItemViewHolder;

import actions.ActionViewModel;

import app.databinding.AbstractSingleTextBinding;
import app.databinding.ButtonPairBinding;
import app.databinding.DetailsBindingBase;
import app.databinding.ExamItemBaseBinding;
import app.databinding.TwoTextBinding2;

public final class BindingItemViewHolder extends ItemViewHolder {

    /**
     * Types 0 to 3 each have their own binding; any other value falls through to the button pair
     * binding with an ActionViewModel.
     */
    public final int viewType;
    public ViewDataBinding binding;

    public BindingItemViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }


    @Override
    public void bind(Object data) {
        // If the binding or the data does not match the class expected for this view type, the
        // cast throws ClassCastException.
        switch (viewType) {
            case 1:
                ((ExamItemBaseBinding)binding).setItem((LongResultItem) data);
                break;
            case 2:
                ((TwoTextBinding2)binding).setItem((RangedLabItem) data);
                break;
            case 3:
                ((DetailsBindingBase)binding).setViewModel((HoursFilterItemType) data);
                break;
            case 0:
                ((AbstractSingleTextBinding)binding).setCardItem((CardItem) data);
                break;
            default:
                ((ButtonPairBinding)binding).setViewModel((ActionViewModel) data);
                break;
        }
    }
}
