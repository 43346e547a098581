/*
 * Data binding over a ConstraintLayout root with one TextView. The public constructor maps the
 * layout's views into a two-slot array and forwards it. The private constructor clears both views'
 * tags, tags the root, and raises bit 1 through invalidateAll so the first executeBindings runs.
 * executeBindings writes null text into titleText whenever bit 0 or 1 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class SimpleTextBinding extends CheckableItemBindingBase {

    @NonNull
    public final TextView titleText;

    /**
     * invalidateAll at the end of the constructor overwrites this with 0x2, so hasPendingBindings
     * reports true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public SimpleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 matches the slots read below: 0 for the root and 1 for the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped from the layout
    private SimpleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        super(bindingComponent, root, 0);

        final ConstraintLayout root1 =
            (ConstraintLayout) bindingComponents[0];
        root1.setTag(null);

        this.titleText = (TextView) bindingComponents[1];
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
