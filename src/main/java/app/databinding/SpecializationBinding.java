/*
 * Concrete data binding over TitleTextBinding's single title view. invalidateAll sets the flags to
 * 0x2 and requests a rebind. executeBindings takes and clears the flags under the lock, and when
 * bit 0x1 or 0x2 is set it passes null text to titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class SpecializationBinding extends TitleTextBinding  {

    /**
     * Maps the specialization_ic and specialization_title IDs to slots 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.specialization_ic, 2);
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.specialization_title, 3);
    }

    public SpecializationBinding(Object bindingComponent, View root, android.widget.TextView specialization) {
        super(bindingComponent, root, specialization);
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
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, null);
        }
    }
    /**
     * Starts at 0, so hasPendingBindings is false and executeBindings leaves titleView alone until
     * invalidateAll sets 0x2, which passes the mask because 0x2 & 0x3 = 2.
     */
    public long mDirtyFlags;

}
