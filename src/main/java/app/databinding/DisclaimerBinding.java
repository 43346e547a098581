/*
 * Data binding for a disclaimer layout whose dirty bit is tracked but not applied to views.
 * executeBindings only resets dirtyFlags and writes nothing, and onFieldChange ignores every
 * observable change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.renletix.maccabipregnancy.R;

public final class DisclaimerBinding extends CheckableItemBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.cb_disclaimer, 1);
        sViewsWithIds.put(R.id.tv_disclaimer_text, 2);
        sViewsWithIds.put(R.id.tv_disclaimer_error_message, 3);
    }

    public DisclaimerBinding(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);
    }

    @Override
    public final void executeBindings() {
        // Shares the lock on this with invalidateAll and hasPendingBindings, so flag reads and
        // writes from different threads stay consistent.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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

    /**
     * Returning false tells the data-binding runtime that no observed field change needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
