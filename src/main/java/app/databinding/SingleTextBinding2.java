/*
 * Concrete single-text binding. setCardItem stores the item, raises bit 0 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then writes null text into titleText
 * if bit 0 or 1 was set. hasPendingBindings reports any set bit.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import card.CardItem;

public final class SingleTextBinding2 extends AbstractSingleTextBinding {

    /**
     * Bit 0 is raised by setCardItem and bit 1 by invalidateAll(). It starts at zero.
     */
    public long dirtyFlags;

    public SingleTextBinding2(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, titleText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setCardItem arriving mid-pass sets a
        // fresh bit that the next pass will see.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CardItem cardItem = this.cardItem;

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setCardItem(CardItem cardItem) {
        this.cardItem = cardItem;
        synchronized (this) {
            // The OR keeps a pending bit 1 from invalidateAll: flags 0x2 become 0x3, and 0x3 & 0x3
            // is non-zero, so the next pass still runs.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
