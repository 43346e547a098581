/*
 * Concrete binding for the collapsible card that has no variables to bind. Invalidating only sets
 * a dirty bit and requests a rebind, and executing bindings only clears that bit.
 */
package app.databinding;

import android.view.View;

import com.renletix.obnetec.ui.custom.CollapsibleCard;

public final class CollapsibleCardBinding extends CollapsibleCardBaseBinding  {

    public CollapsibleCardBinding(Object bindingComponent, View root, CollapsibleCard collapsibleCard) {
        super(bindingComponent, root, collapsibleCard);
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets the flags to 0x2.
     * executeBindings resets them to 0 under the same lock.
     */
    public long mDirtyFlags;

}
