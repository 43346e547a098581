package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feature.model.ShiftInfoModel;

public final class ShiftInfoBindingImpl extends ShiftInfoBinding {

    /**
     * Defaults to 0, and the constructor does not call invalidateAll(). Nothing is pending until setShiftInfo
     * or invalidateAll() runs.
     */
    public long dirtyFlags;

    public ShiftInfoBindingImpl(final Object bindingComponent, final View view,
                                final LinearLayout linearLayout, final TextView textView, final TextView textView2) {
        super(bindingComponent, view, linearLayout, textView, textView2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShiftInfoModel shiftInfo = this.shiftInfo;
        // Mask 3 accepts bit 0 from setShiftInfo and bit 1, value 2, from invalidateAll().
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 0. The value 2 still passes the mask of 3 in executeBindings().
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(final int bindingIndex, final Object obj, final int n) {
        return false;
    }

    @Override
    public final void setShiftInfo(final ShiftInfoModel shiftInfo) {
        // Stored before bit 0 is set under the lock, so the next executeBindings() pass sees this model.
        this.shiftInfo = shiftInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
}
