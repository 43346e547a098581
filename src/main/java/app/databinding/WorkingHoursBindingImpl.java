/*
 * Data binding for a working-hours row that keeps only a dirty flag. invalidateAll sets the flag
 * to 1 and requests a rebind, and executeBindings clears it without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.renletix.maccabipregnancy.R;

public final class WorkingHoursBindingImpl extends CheckableItemBindingBase {
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Maps three view ids to slots 1, 2 and 3 of a binding array.
        viewIdMap.put(R.id.working_hours_day, 1);
        viewIdMap.put(R.id.working_hours_first_shift, 2);
        viewIdMap.put(R.id.working_hours_second_shift, 3);
    }

    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() runs; no other method
     * here sets it.
     */
    public long dirtyFlags = 0;

    public WorkingHoursBindingImpl(Object bindingComponent, View root, int bindingFieldsCount) {
        // bindingFieldsCount is handed straight to the base class unchanged.
        super(bindingComponent, root, bindingFieldsCount);
    }

    @Override
    public final void executeBindings() {
        // Zeroing under the lock makes hasPendingBindings() report false after each pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int bindingIndex, Object obj, int type) {
        return false;
    }
}
