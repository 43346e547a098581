/*
 * Binds a working-hours block with no bound values. invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.renletix.maccabipregnancy.R;

public final class WorkingHoursBinding extends CheckableItemBindingBase {
    /**
     * Maps the title id and the collapsed and expanded table ids to slots 1, 2 and 3 when the
     * class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.working_hours_title, 1);
        viewIds.put(R.id.working_hours_table_collapsed, 2);
        viewIds.put(R.id.working_hours_table_expanded, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * localFieldCount is passed through unchanged to the base class.
     */
    public WorkingHoursBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
