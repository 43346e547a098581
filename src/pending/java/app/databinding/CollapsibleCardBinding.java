package app.databinding;

import android.view.View;

import com.renletix.obnetec.ui.custom.CollapsibleCard;

public final class CollapsibleCardBinding extends CollapsibleCardBaseBinding  {

    public CollapsibleCardBinding(Object bindingComponent, View root, CollapsibleCard collapsibleCard) {
        super(bindingComponent, root, collapsibleCard);
    }


    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
                // 0x2 is the reset bit; with no setter here, nothing else raises a bit.
                mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        // Nothing to bind; clearing the flags lets j() report clean again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * No initialiser, so it is 0 until k() runs.
     */
    public long mDirtyFlags;

}
