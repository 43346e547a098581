/*
 * Data binding for a divider row that copies the stored item's date and subtitle into two
 * TextViews. setData() stores the item and raises bit 1, invalidateAll() sets bit 2, and
 * executeBindings() runs the copy when either bit is pending. The item is read back as a LabItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.feature.model.HeaderItem;
import app.feature.model.LabItem;

import com.renletix.maccabipregnancy.R;

public final class DividerBinding
extends TextDividerBinding {
    public static final SparseIntArray sIdViews = new SparseIntArray();
    public long dirtyFlags;

    static {
        sIdViews.put(R.id.textViewDivider, 3);
    }

    public DividerBinding(Object object, View view, TextView textView, TextView textView2) {
        super(object, view, textView, textView2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LabItem labItem = data;
        // Mask 3 covers both bits. Example: after setData() the flags are 1, and 1 & 3 is 1, so
        // date goes into firstText and subtitle into secondText. With a null item, both views are
        // set to null.
        long changed = dirtyFlags & 3L;
        String subtitle;
        String date;
        if (changed != 0L && labItem != null) {
            subtitle = labItem.subtitle;
            date = labItem.date;
        } else {
            subtitle = null;
            date = null;
        }
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstText, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondText, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit from setData() is replaced. Bit 2 still
            // satisfies the mask of 3, so the next pass rewrites both views.
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setData(HeaderItem item) {
        data = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }
}
