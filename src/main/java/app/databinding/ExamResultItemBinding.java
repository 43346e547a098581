/*
 * Binds a lab result item to a row. setItem stores the item and sets dirty bit 0x1, and
 * executeBindings later puts the item's summary into the row's content description and its date
 * into the label. invalidateAll sets the flags to 0x2 instead, and every read or write of the
 * flags happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class ExamResultItemBinding extends ExamItemBaseBinding  {

    /**
     * Maps the compare and result button IDs to slots 2 and 3 of the four-slot array from
     * mapBindings, which the private constructor then reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.textViewExamsItemCompareButton, 2);
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.textViewExamsItemResultButton, 3);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * setRootTag and invalidateAll run only after the private constructor has assigned the fields
     * and cleared the tags on slots 0 and 1.
     */
    public ExamResultItemBinding(androidx.databinding.DataBindingComponent watcher, @NonNull View root) {
        this(watcher, root, ViewDataBinding.mapBindings(watcher, root, 4, null, sViewsWithIds));
        setRootTag(root);
        invalidateAll();
    }
    private ExamResultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        TextView compareButton = (TextView) bindings[2];
        TextView resultButton = (TextView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.feature.model.LabItem item = this.mItem;
        java.lang.String itemSummary = null;
        java.lang.String itemDate = null;

        // Either bit passes the 0x3 mask: after setItem the flags are 0x1, and 0x1 & 0x3 = 1. With
        // a null item both strings stay null, so the views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.summary
                    itemSummary = item.summary;
                    // read item.date
                    itemDate = item.date;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 4

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(itemSummary);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemDate);
        }
    }

        @Override
        public final void setItem(app.feature.model.LongResultItem Item) {
            this.mItem = Item;
            // The bit is set under the lock before requestRebind, so the rebind that follows finds
            // 0x1 set.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            requestRebind();
        }
    /**
     * -1 sets every bit, so the object counts as pending until the public constructor's
     * invalidateAll replaces the flags with 0x2.
     */
    public long mDirtyFlags = -1L;

}
