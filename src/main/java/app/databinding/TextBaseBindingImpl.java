/*
 * Concrete binding for the single-TextView layout. setTextModel and invalidateAll mark dirty bits
 * under the object's lock and request a rebind. executeBindings takes and clears the bits and
 * writes the view's tag when either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.feature.model.TextModel;

public final class TextBaseBindingImpl extends TextBaseBinding {
    /**
     * Zero by default, and the constructor does not call invalidateAll(). hasPendingBindings() stays false until setTextModel
     * or invalidateAll() runs.
     */
    public long mDirtyFlags;

    public TextBaseBindingImpl(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the same lock means a concurrent setTextModel leaves its
            // bit for a later pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextModel textModel = this.textModel;
        // Bit 0 from setTextModel and bit 1 from invalidateAll() both pass this mask, so flags of
        // 1, 2 or 3 all lead to the same writes.
        if ((mDirtyFlags & 0x3) != 0) {
            this.textView.setTag(0);
            this.textView.setTag(0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets the flags rather than OR-ing them, so a pending 1 becomes 2, and 2 still
            // passes the 0x3 test.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int bindingIndex, Object o, int n) {
        return false;
    }

    @Override
    public final void setTextModel(TextModel textModel) {
        // Stored before the bit is raised, so the pass that clears the bit reads this model.
        this.textModel = textModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
