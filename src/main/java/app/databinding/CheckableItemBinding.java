/*
 * Data binding with no variables or bound expressions. viewIndexMap gives the checkbox and title
 * ids the indices 1 and 2, and the dirty-flag mask only records that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.renletix.maccabipregnancy.R;

public final class CheckableItemBinding extends CheckableItemBindingBase {
    public static final SparseIntArray viewIndexMap;

    static {
        (viewIndexMap = new SparseIntArray()).put(R.id.item_checkbox, 1);
        CheckableItemBinding.viewIndexMap.put(R.id.item_title, 2);
    }

    public long dirtyFlags;

    public CheckableItemBinding(final Object obj, final View view, final int n) {
        super(obj, view, n);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flags, after which hasPendingBindings()
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only flag this class ever sets.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
