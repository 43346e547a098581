/*
 * A data-binding class whose executeBindings() only clears its dirty flags, so it writes nothing
 * to any view. The flags serve hasPendingBindings() alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.renletix.maccabipregnancy.R;

public final class CommunicationBinding
extends CheckableItemBindingBase {
    /**
     * Starts at zero because the constructor never calls invalidateAll(), so hasPendingBindings()
     * reports false until invalidateAll() sets bit 1.
     */
    public long dirtyFlags;
    public static final SparseIntArray sIdViews = new SparseIntArray();

    static {
        // Maps three layout ids to binding slots 1, 2 and 3.
        sIdViews.put(R.id.communication_ic, 1);
        sIdViews.put(R.id.communication_title, 2);
        sIdViews.put(R.id.means_of_communication_list, 3);
    }

    public CommunicationBinding(Object object, View view, int localFieldCount) {
        super(object, view, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }
}
