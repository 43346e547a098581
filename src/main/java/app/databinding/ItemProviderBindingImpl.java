package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;

import com.renletix.maccabipregnancy.R;

/**
 * Data binding for a provider row whose title view gets a click listener. It has no model setter.
 */
public final class ItemProviderBindingImpl extends TitleTextBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.provider_name, 2);
    }

    /**
     * Starts with all bits set; invalidateAll() in the constructor then narrows it to 2.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickListener;

    @Override
    public final void onClick(final int n) {
    }

    public ItemProviderBindingImpl(final DataBindingComponent databindingComponent, @NonNull final View root) {
        this(databindingComponent, root,
                ViewDataBinding.mapBindings(databindingComponent, root, 3, null, ItemProviderBindingImpl.viewIdMap));
    }

    // Receives the views mapped once from the root.
    private ItemProviderBindingImpl(final DataBindingComponent databindingComponent, final View root,
            final Object[] objectArray) {
        super(databindingComponent, root, (TextView) objectArray[1]);
        final TextView textView = (TextView) objectArray[2];
        ((ConstraintLayout) objectArray[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // This must be assigned before invalidateAll(), because executeBindings() installs the listener whenever bit 1,
        // which invalidateAll() sets, is present.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 1 is tested. The listener is set on the first pass after invalidateAll() and not again
        // until invalidateAll() runs again.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.titleView.setOnClickListener(this.clickListener);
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
