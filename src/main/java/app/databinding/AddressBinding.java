package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickListener;

import com.renletix.maccabipregnancy.R;

public final class AddressBinding
extends TwoTextViewBinding
implements ClickListener.ClickCallback {
    /**
     * All bits are set at the start. Bit 4 comes from invalidateAll(), and the 5L mask in executeBindings() reacts to either
     * bit 1 or bit 4.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickHandler;
    public static final SparseIntArray sIdViews = new SparseIntArray();

    static {
        sIdViews.put(R.id.address_ic, 3);
        sIdViews.put(R.id.address_title, 4);
    }

    public AddressBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sIdViews));
    }

    private AddressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3 and 4 of bindings are the icon and title registered in sIdViews.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        ImageView icon = (ImageView) bindings[3];
        TextView title = (TextView) bindings[4];
        firstText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        secondText.setTag(null);
        setRootTag(view);
        // Built before invalidateAll(), so that executeBindings() has a listener to attach when bit 4 is handled.
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after invalidateAll() the flags are 4. 4 & 5 is nonzero, so firstText is written, and 4 & 4
        // also attaches the listener.
        if ((5L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstText, null);
        }
        if ((dirtyFlags & 4L) != 0L) {
            secondText.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
    }
}
