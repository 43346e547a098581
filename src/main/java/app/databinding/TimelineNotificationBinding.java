/*
 * Data-binding class for a layout with two registered view ids and no bound expressions; its
 * constructor passes the root ConstraintLayout to the superclass. invalidateAll sets the dirty
 * flag and requests a rebind, hasPendingBindings reports whether the flag is non-zero, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TimelineNotificationBinding extends ConstraintBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers two view ids at the indices 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renletix.maccabipregnancy.R.id.timeline_tv_top_notification_text, 1);
        sViewsWithIds.put(com.renletix.maccabipregnancy.R.id.timeline_tv_top_notification_ic, 2);
    }

    public long mDirtyFlags;

    public TimelineNotificationBinding(Object component, View view, ConstraintLayout root) {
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
