/*
 * Data binding for a single title TextView, built on SingleTextBindingBase, that records pending
 * work as bits in a dirty-flag mask. invalidateAll() sets a bit and requests a rebind.
 * executeBindings() then consumes the mask and clears the title text when either of the two low
 * bits was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renletix.maccabipregnancy.R;

public final class ArrowLinearBinding extends SingleTextBindingBase {
    /**
     * Gives the ids of two views that have no field here the binding indices 2 and 3.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        (viewIndexMap = new SparseIntArray()).put(R.id.iv_arrow, 2);
        ArrowLinearBinding.viewIndexMap.put(R.id.linearLayout, 3);
    }

    public long dirtyFlags;

    public ArrowLinearBinding(final Object obj, final View view, final TextView textView) {
        super(obj, view, textView);
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so bits set while this pass runs start
        // another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, null);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
