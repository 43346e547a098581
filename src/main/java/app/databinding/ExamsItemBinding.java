/*
 * Binds one numeric exam result row. setItem stores a NumericResultItem, marks bit 1 of dirtyFlags
 * and requests a rebind. executeBindings later copies the item's formatted value, unit and date
 * into the three text views and its summary into the row's content description. The constructor
 * maps the row's views through mapBindings, clears their tags and calls invalidateAll, so the
 * first pass writes every value, null when no item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renletix.maccabipregnancy.R;

import app.feature.model.NumericResultItem;

public final class ExamsItemBinding extends TripleTextBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 2 before any binding
     * runs.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout relativeLayout;

    static {
        viewIds.put(R.id.textViewExamsItemCompareButton, 4);
    }

    @Override
    public final void executeBindings() {
        long flags;
        String unit;
        String date;
        String formattedValue;
        String summary;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setItem that races this pass leaves
            // its bit set for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NumericResultItem numericResultItem = this.item;
        // Mask 3 covers bit 1 from setItem and bit 2 from invalidateAll. With a null item, all
        // four values stay null and the views are cleared.
        if ((flags & 3) == 0 || numericResultItem == null) {
            unit = null;
            date = null;
            formattedValue = null;
            summary = null;
        } else {
            unit = numericResultItem.unit;
            date = numericResultItem.date;
            formattedValue = numericResultItem.formattedValue;
            summary = numericResultItem.summary;
        }
        if ((flags & 3) != 0) {
            // The content description is set only on SDK level 4 or higher; the texts are set on
            // every level.
            if (getBuildSdkInt() >= 4) {
                this.relativeLayout.setContentDescription(summary);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstText, formattedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondText, unit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdText, date);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ExamsItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private ExamsItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the RelativeLayout root. Slot 2 becomes firstText, slot 3 secondText and slot
        // 1 thirdText, so the date ends up in slot 1's view.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // The compare button is mapped but not bound here.
        TextView compareButton = (TextView) bindings[4];
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setItem(NumericResultItem numericResultItem) {
        this.item = numericResultItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
}
