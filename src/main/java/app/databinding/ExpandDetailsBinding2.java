/*
 * Data binding for an expandable result row that shows a ShortResultItem. The constructor maps six
 * views from the layout, clears their tags and calls invalidateAll(). setTextItem() stores a new
 * item and sets bit 1. executeBindings() then copies the item's subtitle, date and note into three
 * TextViews and puts its summary into the row's content description.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.feature.model.ShortResultItem;

import com.renletix.obnetec.ui.custom.ExpandDetailsList;
import com.renletix.maccabipregnancy.R;

public final class ExpandDetailsBinding2
extends AbstractThreeTextBinding {
    /**
     * Starts with every bit set so the first g() pass writes all views. Bit 1 marks new data from
     * setTextItem() and bit 2 marks a full refresh from k().
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout root;
    public static final SparseIntArray sIdViews = new SparseIntArray();

    static {
        sIdViews.put(R.id.expandDetailsListView, 5);
    }

    public ExpandDetailsBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a six-slot array. Slot 5 is filled through the id registered in
        // sIdViews and holds the ExpandDetailsList.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sIdViews));
    }

    private ExpandDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 2, 3 and 4 become titleText, subtitleText and valueText in that order, so the view
        // order in the layout decides which text goes where.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ExpandDetailsList list = (ExpandDetailsList) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        this.root = (RelativeLayout) bindings[1];
        this.root.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        this.setRootTag(view);
        // Called last, once every field is set, so the first pass finds root and the text views
        // already assigned.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Take and clear the flags under the lock, so a setTextItem() that arrives during the update
        // sets its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShortResultItem shortResultItem = textItem;
        // Mask 3 reacts to bit 1 from setTextItem() or to bit 2 from invalidateAll(). Example: the
        // flags are 2 after construction, and 2 & 3 is 2, so all four targets are written, with
        // null when no item has been set yet.
        long changed = dirtyFlags & 3L;
        String note;
        String date;
        String summary;
        String subtitle;
        if (changed != 0L && shortResultItem != null) {
            note = shortResultItem.note;
            date = shortResultItem.date;
            summary = shortResultItem.summary;
            subtitle = shortResultItem.subtitle;
        } else {
            note = null;
            date = null;
            summary = null;
            subtitle = null;
        }
        if (changed != 0L) {
            // setContentDescription needs API level 4, so the description is applied only when the
            // build SDK is at least 4. The three texts are written either way.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                root.setContentDescription(summary);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText, note);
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
            // Assigns rather than ORs, dropping any pending bit 1. Bit 2 alone still passes the
            // mask of 3.
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTextItem(ShortResultItem item) {
        this.textItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }
}
