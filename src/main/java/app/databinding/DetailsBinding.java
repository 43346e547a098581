/*
 * Data binding that shows a HoursFilterItemType view model in a title TextView and a subtitle
 * TextView. setViewModel() stores the model, sets bit 0 of the dirty mask and requests a rebind,
 * while invalidateAll() sets bit 1. executeBindings() snapshots and clears the mask, and when
 * either bit is set it sets both texts to null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.hours.HoursFilterItemType;

public final class DetailsBinding extends DetailsBindingBase {
    public long dirtyFlags;

    public DetailsBinding(final Object obj, final View view, final TextView textView, final TextView textView2) {
        super(obj, view, textView, textView2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot under the lock means a setViewModel() call that arrives during a
        // pass leaves its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final HoursFilterItemType viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, null);
            TextViewBindingAdapter.setText(this.subtitleView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void setViewModel(final HoursFilterItemType hoursFilterItemType) {
        this.viewModel = hoursFilterItemType;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies observers with property id 11 before the rebind, so anyone watching this
        // binding sees the change.
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }
}
