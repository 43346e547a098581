package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.hours.HoursFilterItemType;

/**
 * Bit 1 marks a new view model and bit 2 a full rebind. g() refreshes both texts when either is
 * set.
 */
public final class DetailsBinding extends DetailsBindingBase {
    public long dirtyFlags;

    public DetailsBinding(final Object obj, final View view, final TextView textView, final TextView textView2) {
        super(obj, view, textView, textView2);
    }

    @Override
    public final void g() {
        long dirtyFlags;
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
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Overwrites with 2 instead of ORing. A dropped bit 1 still triggers the refresh,
            // because g() masks with 3.
            this.dirtyFlags = 2L;
        }
        this.o();
    }

    @Override
    public final boolean n(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final void setViewModel(final HoursFilterItemType hoursFilterItemType) {
        // Stored before the flag is raised, so the next g() pass sees the new value.
        this.viewModel = hoursFilterItemType;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.f(11);
        this.o();
    }
}
