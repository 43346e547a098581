/*
 * Binds an item with an icon, title, subtitle and value view, all inherited from ItemInfoBinding.
 * executeBindings sets to null whichever of these views dirtyFlags selects and then clears the
 * flags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding3 extends ItemInfoBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each view has its own bit plus bit 32: 4 for the content description, 1 for the image, 8
        // for the title, 16 for the subtitle and 2 for the value. invalidateAll sets 32, which
        // matches all five masks, so a full pass clears every view; for example, 32 & 40 is 32, so
        // the title text is set to null.
        if ((flags & 36) != 0 && getBuildSdkInt() >= 4) {
            icon.setContentDescription(null);
        }
        if ((flags & 33) != 0) {
            icon.setImageDrawable(null);
        }
        if ((flags & 40) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, null);
        }
        if ((flags & 48) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, null);
        }
        if ((flags & 34) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueView, null);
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
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ImageTextBinding3(Object bindingComponent, View view, ImageView iconView, ConstraintLayout constraintLayout, TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, view, iconView, constraintLayout, titleText, subtitleText, valueText);
    }
}
