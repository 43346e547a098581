/*
 * Abstract base that holds the title and subtitle views and the HoursFilterItemType view model for
 * DetailsBinding. Subclasses decide how setViewModel() marks work for a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ui.hours.HoursFilterItemType;

public abstract class DetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    public HoursFilterItemType viewModel;

    public DetailsBindingBase(final Object obj, final View view, final TextView textView, final TextView textView2) {
        // Declares zero observable local fields, which matches the subclass's onFieldChange()
        // always returning false.
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setViewModel(HoursFilterItemType p0);
}
