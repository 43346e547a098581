package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding with no variables; a rebind only clears its icon and label.
 */
public final class ImageLabelBinding extends ImageLabelBaseBinding {
    public long dirtyFlags;

    public ImageLabelBinding(Object bindingComponent, View view, ImageView iconView, TextView labelText) {
        super(bindingComponent, view,     iconView, labelText);
    }

    @Override
    public final void g() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 1 comes from k(), so each full rebind removes the drawable and sets the label to
        // null.
        if ((dirtyFlags & 3L) != 0) {
            this.iconView.setImageDrawable(null);
            v0.a_2.a(this.labelText, null);
        }

    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Assigns rather than ORs, so it replaces any other pending bits.
            this.dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
