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

    /**
     * Only clears the flags. No view is updated, since no bit is ever read.
     */
    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Bit 1 is the only flag used. j() reports it pending until g() clears it.
            this.dirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean n(final int n, final int n2, final Object o) {
        return false;
    }
}
