package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.model.DetailedResultItem;
import app.feature.model.LabItem;

import com.renletix.obnetec.ui.custom.ExpandDetailsList;
import com.renletix.maccabipregnancy.R;

/**
 * Binds a model's date, subtitle and summary into the title row. Index 4 in viewIdMap must match
 * the objectArray[4] cast below.
 */
public final class ExpandDetailsBindingImpl extends TextPairBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.expandDetailsListView, 4);
    }

    // Bit 0: view model changed; bit 1: full rebind requested.
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout contentLayout;

    public ExpandDetailsBindingImpl(final DataBindingComponent databindingComponent, @NonNull final View root) {
        this(databindingComponent, root,
                ViewDataBinding.mapBindings(databindingComponent, root, 5, null, ExpandDetailsBindingImpl.viewIdMap));
    }

    // Receives the views mapped once from the root.
    private ExpandDetailsBindingImpl(final DataBindingComponent databindingComponent, final View root,
            final Object[] objectArray) {
        super(databindingComponent, root, (TextView) objectArray[2], (TextView) objectArray[3]);
        final ExpandDetailsList detailsList = (ExpandDetailsList) objectArray[4];
        ((LinearLayout) objectArray[0]).setTag(null);
        this.contentLayout = (RelativeLayout) objectArray[1];
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // invalidateAll() replaces the initial -1 with 2, so the first executeBindings() pass still writes every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String date = null;
        String subtitle = null;
        String summary = null;
        long dirtyFlags;
        // The flags are read and cleared together under the lock. A bit set by setViewModel during
        // a pass is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LabItem viewModel = this.viewModel;
        // Mask 0x3 covers bit 0 from setViewModel and bit 1 from invalidateAll(). Either bit rewrites all
        // views; there is no per-field bit.
        final long n = dirtyFlags & 0x3L;
        // A null model leaves all three strings null, and null is still passed to each view.
        if (n != 0L && viewModel != null) {
            date = viewModel.date;
            summary = viewModel.summary;
            subtitle = viewModel.subtitle;
        }
        if (n != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.contentLayout.setContentDescription(summary);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, date);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * This assigns rather than ORs, so a pending bit 0 is dropped. Bit 1 alone still passes the
     * 0x3 mask.
     */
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

    @Override
    public final void setViewModel(final DetailedResultItem viewModel) {
        // The field is written before bit 0 is set, so a executeBindings() pass that sees the bit also reads
        // this model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
