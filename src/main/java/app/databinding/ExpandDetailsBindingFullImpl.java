/*
 * Data binding for a detail row that copies five strings from a NumericDetailItem into four text
 * views and into the content layout's description. setItemModel and invalidateAll mark dirty bits
 * under the object's lock and request a rebind. executeBindings then takes and clears the bits and
 * writes every view in one pass. The public constructor maps the layout's views into a seven-slot
 * array once, and the private one wires that array into the base class fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.model.NumericDetailItem;

import com.renletix.obnetec.ui.custom.ExpandDetailsList;
import com.renletix.maccabipregnancy.R;

public final class ExpandDetailsBindingFullImpl extends ItemDetailsBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Maps this view id to slot 6 of the array filled by mapBindings; the constructor reads
        // that slot as the ExpandDetailsList.
        viewIdMap.put(R.id.expandDetailsListView, 6);
    }

    // Bit 0: item model changed; bit 1: full rebind requested.
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * The 7 is the array size, which is the highest slot read (6) plus one.
     */
    public ExpandDetailsBindingFullImpl(final DataBindingComponent databindingComponent, @NonNull final View root) {
        this(databindingComponent, root,
                ViewDataBinding.mapBindings(databindingComponent, root, 7, null, ExpandDetailsBindingFullImpl.viewIdMap));
    }

    // Receives the views mapped once from the root.
    private ExpandDetailsBindingFullImpl(final DataBindingComponent databindingComponent, final View root,
            final Object[] objectArray) {
        // Slots 2 to 5 become titleText, subtitleText, valueText and detailText in the base class,
        // in that order.
        super(databindingComponent, root, (TextView) objectArray[2], (TextView) objectArray[3],
                (TextView) objectArray[4], (TextView) objectArray[5]);
        final ExpandDetailsList detailsList = (ExpandDetailsList) objectArray[6];
        ((LinearLayout) objectArray[0]).setTag((Object) null);
        // Slot 1 is the layout whose content description executeBindings sets.
        this.contentLayout = (RelativeLayout) objectArray[1];
        this.contentLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        // Tags the root with this binding once the mapping tags on the bound views have been
        // cleared to null.
        setRootTag(root);
        // invalidateAll() replaces the initial -1 with 2, so the first executeBindings() pass still writes every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String title = null;
        String subtitle = null;
        String description = null;
        String formattedValue = null;
        String unit = null;
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and zeroed under the lock. A setItemModel call that arrives
            // during the pass then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final NumericDetailItem itemModel = this.itemModel;
        // Either bit counts: 1 comes from setItemModel and 2 from invalidateAll. For example,
        // flags of 2 give n = 2, which rewrites all views.
        final long n = dirtyFlags & 0x3;
        // With a null model the five strings stay null, so the views below are cleared rather than
        // skipped.
        if (n != 0L && itemModel != null) {
            description = itemModel.summary;
            formattedValue = itemModel.formattedValue;
            title = itemModel.title;
            subtitle = itemModel.subtitle;
            unit = itemModel.unit;
        }
        if (n != 0L) {
            // The item's summary, not any visible text, becomes the layout's content description,
            // and only when getBuildSdkInt() returns 4 or more.
            if (getBuildSdkInt() >= 4) {
                this.contentLayout.setContentDescription(description);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, formattedValue);
            // The unit goes into detailText, and the summary never reaches a text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, unit);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the initial -1 before invalidateAll()
            // runs.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing drops a pending bit 0. executeBindings treats both
            // bits alike, so all views are still written.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int bindingIndex, final Object obj, final int n) {
        // The base is built with zero observed fields, so there is nothing to react to and false
        // is always returned.
        return false;
    }

    @Override
    public final void setItemModel(final NumericDetailItem itemModel) {
        // The model is stored before bit 0 is set under the lock, so the pass that consumes the
        // bit reads this model.
        this.itemModel = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
