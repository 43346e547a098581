/*
 * Binds an attached-file list row whose root is a LinearLayout and which has no bound variables.
 * Its only state is dirtyFlags, which invalidateAll sets and executeBindings clears, so a rebind
 * pass sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.renletix.maccabipregnancy.R;

public final class AttachedFileItemBinding extends LinearContainerBinding2 {
    /**
     * Maps seven view resource ids to slot indexes 1 to 7, filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.relativeLayoutItem, 1);
        viewIds.put(R.id.iv_attachedFile, 2);
        viewIds.put(R.id.tv_fileTitle, 3);
        viewIds.put(R.id.btn_removeDoc, 4);
        viewIds.put(R.id.iv_removeButtonIcon, 5);
        viewIds.put(R.id.animation_view, 6);
        viewIds.put(R.id.textViewErrorMessage, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Any non-zero value makes hasPendingBindings report true until the next
            // executeBindings resets it to zero.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AttachedFileItemBinding(Object bindingComponent, View view, LinearLayout linearLayout) {
        super(bindingComponent, view, linearLayout);
    }
}
