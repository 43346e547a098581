/*
 * Concrete TabLayoutBinding with no bound values. invalidateAll sets dirtyFlags to 1 and requests
 * a rebind, and executeBindings only resets the flags, so a pass touches no view.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBindingImpl extends TabLayoutBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true between an invalidateAll and the next executeBindings.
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

    public TabLayoutBindingImpl(Object bindingComponent, View view, TabLayout tabLayout) {
        super(bindingComponent, view, tabLayout);
    }
}
