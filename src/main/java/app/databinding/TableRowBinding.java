/*
 * Data-binding class for a table-row layout with no bound expressions; it tracks only a dirty
 * flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports whether it
 * is non-zero, and executeBindings resets it to zero without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class TableRowBinding extends PlainBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps five view ids to the indices 1 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renletix.maccabipregnancy.R.id.tableLayout, 1);
        sViewsWithIds.put(com.renletix.maccabipregnancy.R.id.tr_row, 2);
        sViewsWithIds.put(com.renletix.maccabipregnancy.R.id.tv_entryKey, 3);
        sViewsWithIds.put(com.renletix.maccabipregnancy.R.id.tv_entryValue, 4);
        sViewsWithIds.put(com.renletix.maccabipregnancy.R.id.btn_viewTestResults, 5);
    }

    public long mDirtyFlags;

    public TableRowBinding(Object component, View view, int length) {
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work. The value here is 2, and hasPendingBindings
            // only tests whether the flag is non-zero.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
