/*
 * Data binding for an icon with a label, with its dirty flags in one long guarded by the binding's
 * own lock. invalidateAll marks the binding dirty and requests a rebind. executeBindings then
 * takes and resets the flags, and clears both the drawable and the text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageLabelBinding extends ImageLabelBaseBinding {
    public long dirtyFlags;

    public ImageLabelBinding(Object bindingComponent, View view, ImageView iconView, TextView labelText) {
        super(bindingComponent, view,     iconView, labelText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together keeps a concurrent invalidation from being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // invalidateAll stores 2, and 2 & 3 is nonzero, so each full invalidation empties both
        // views.
        if ((dirtyFlags & 3L) != 0) {
            this.iconView.setImageDrawable(null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, null);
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
