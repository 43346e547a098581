/*
 * Abstract data binding base that holds one title TextView and declares zero observable local
 * fields to ViewDataBinding. Subclasses such as ArrowLinearBinding set the title's text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    public SingleTextBindingBase(final Object obj, final View view, final TextView titleView) {
        super(obj, view, 0);
        this.titleView = titleView;
    }
}
