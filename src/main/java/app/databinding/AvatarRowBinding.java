/*
 * Data binding for a row with a container and a title, built on ItemBaseBinding. The row keeps its
 * dirty flags in one long guarded by the binding's own lock. invalidateAll marks the row dirty and
 * requests a rebind. executeBindings later takes and resets those flags, then clears the title
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renletix.maccabipregnancy.R;

public final class AvatarRowBinding extends ItemBaseBinding {
    /**
     * Maps three layout ids to binding indexes 2, 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_selectionIcon, 3);
        sViewsWithIds.put(R.id.v_bottomLine, 4);
    }

    public long dirtyFlags;

    public AvatarRowBinding(Object bindingComponent, View view, LinearLayout itemContainer, TextView itemTitle) {
        super(bindingComponent, view,     itemContainer, itemTitle);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step, so a change marked during the bind is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

            // Mask 3 covers bits 0 and 1. invalidateAll stores 2, and 2 & 3 is nonzero, so every
            // full invalidation empties the title.
            if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, null);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
