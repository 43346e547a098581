/*
 * Concrete data binding for a full-screen loader with nothing to bind. invalidateAll sets the
 * single dirty bit 0x1 and requests a rebind, hasPendingBindings reports whether any bit is set,
 * and executeBindings clears the bits without touching a view. The constraint layout passed to the
 * constructor is handed to ConstraintOnlyBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FullScreenLoaderBinding extends ConstraintOnlyBinding  {

    /**
     * Maps the imageViewLoaderFullScreen, textViewSubTitle and animation_view IDs to slots 1, 2
     * and 3 in that order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.imageViewLoaderFullScreen, 1);
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.textViewSubTitle, 2);
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.animation_view, 3);
    }

    public FullScreenLoaderBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout fullScreenLoader) {
        super(bindingComponent, root, fullScreenLoader);
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at 0, so no bindings are pending until invalidateAll runs.
     */
    public long mDirtyFlags;

}
