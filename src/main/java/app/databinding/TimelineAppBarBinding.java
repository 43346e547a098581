/*
 * Concrete data binding for a timeline app bar that binds no variables. It keeps ten view IDs in a
 * lookup table, and its flag methods only track whether a rebind was requested. invalidateAll sets
 * 0x1, hasPendingBindings tests for any set bit, and executeBindings clears the bits. The app bar
 * itself is held by AppBarScreenBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class TimelineAppBarBinding extends AppBarScreenBinding  {

    /**
     * Maps the ten timeline view IDs, from timeline_toolbar to timeline_ib_back, to slots 1
     * through 10, one slot each in the listed order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.timeline_toolbar, 1);
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.timeline_ib_drawer_toggle, 2);
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.timeline_filter_root, 3);
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.timeline_cg_toolbar_filter_year_views, 4);
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.timeline_tv_filter_title, 5);
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.timeline_tv_filter_type, 6);
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.timeline_tv_filter_vertical_divider, 7);
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.timeline_tv_filter_year, 8);
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.timeline_iv_expand_ic, 9);
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.timeline_ib_back, 10);
    }

    public TimelineAppBarBinding(Object bindingComponent, View root, com.google.android.material.appbar.AppBarLayout appBar) {
        super(bindingComponent, root, appBar);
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
     * Starts at 0, so no bindings are pending before the first invalidateAll. executeBindings
     * returns it to 0 under the same lock.
     */
    public long mDirtyFlags;

}
