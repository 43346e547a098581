/*
 * Data-binding class with no bound expressions that tracks only a dirty flag. invalidateAll sets
 * the flag to 1 and requests a rebind, hasPendingBindings reports whether the flag is non-zero,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ButtonsTitleBinding extends CheckableItemBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each of the four listed view ids to an index from 1 through 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renletix.maccabipregnancy.R.id.tv_buttons_title, 1);
        sViewsWithIds.put(com.renletix.maccabipregnancy.R.id.btn_end, 2);
        sViewsWithIds.put(com.renletix.maccabipregnancy.R.id.btn_start, 3);
        sViewsWithIds.put(com.renletix.maccabipregnancy.R.id.tv_insurance_join_time_selection_error_message, 4);
    }

    public long mDirtyFlags;

    public ButtonsTitleBinding(Object component, View view, int length) {
        super(component, view, length);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returns false, so a change to an observed field does not mark this binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
