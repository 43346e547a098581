/*
 * Data-binding class for a layout with four registered view ids and no bound expressions. The
 * constructor passes the root ConstraintLayout to the superclass. invalidateAll sets the dirty
 * flag to 1 and requests a rebind, hasPendingBindings reports a non-zero flag, and executeBindings
 * clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VisitInstructionsBinding extends ConstraintLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps four view ids to the indices 1 through 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renletix.maccabipregnancy.R.id.visit_instructions_title, 1);
        sViewsWithIds.put(com.renletix.maccabipregnancy.R.id.expand_icon, 2);
        sViewsWithIds.put(com.renletix.maccabipregnancy.R.id.ic_guide, 3);
        sViewsWithIds.put(com.renletix.maccabipregnancy.R.id.visit_instructions_text, 4);
    }

    public long mDirtyFlags;

    public VisitInstructionsBinding(Object component, View view, ConstraintLayout root) {
        super(component, view, root);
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
        // Returns false, so a field change does not set the dirty flag.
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
