/*
 * Data binding for an expandable details row that shows a RangedResultItem in three TextViews and
 * hands the same item to an included range view. The static tables place the range_view include at
 * slot 5 and expandDetailsListView at slot 6. setItemModel raises bit 0, and k() raises bit 1 and
 * calls k() on rangeView. g() applies either change to the texts, the content description and
 * rangeView, then always calls rangeView.h().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renletix.obnetec.ui.custom.ExpandDetailsList;
import com.renletix.maccabipregnancy.R;

import app.feature.model.RangedResultItem;

public final class ExpandDetailsBinding extends ThreeTextBaseBinding {

    public static final ViewDataBinding.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout detailsLayout;

    public final FolderDetailsBindingBase rangeView;

    // bit 0: item model changed, bit 1: set by k()
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.d_2(7);
        final String[] rangeSubTags = new String[]{"range_view"};
        sIncludes.a(1, new int[]{5}, rangeSubTags, new int[]{R.layout.range_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandDetailsListView, 6);
    }

    public ExpandDetailsBinding(androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, all of which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 7,
            sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sIncludes and sViewsWithIds
    private ExpandDetailsBinding(androidx.databinding.e_2 bindingComponent, View root,
                                 Object[] bindingComponents) {
        // Slots 3, 2 and 4 are passed to the base constructor in that order, not by ascending
        // index.
        super(bindingComponent, root, (TextView) bindingComponents[3], (TextView) bindingComponents[2],
            (TextView) bindingComponents[4]);

        final ExpandDetailsList expandDetailsListView =
            (ExpandDetailsList) bindingComponents[6];

        // Slot 0 is a LinearLayout used here only to clear its tag; the kept detailsLayout comes
        // from slot 1 as a RelativeLayout.
        final LinearLayout detailsLayout =
            (LinearLayout) bindingComponents[0];
        detailsLayout.setTag(null);

        this.detailsLayout = (RelativeLayout) bindingComponents[1];
        this.detailsLayout.setTag(null);

        this.rangeView = (FolderDetailsBindingBase) bindingComponents[5];
        // Guarded because slot 5 may come back empty.
        if (rangeView != null) {
            rangeView.R = this;
        }

        titleText.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);

        q(root);
        // Replaces the initial -1 with 0x2, so the first g() fills every view.
        k();
    }

    @Override
    public final void g() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final RangedResultItem itemModel = this.itemModel;

        String tvTitle = null;
        String tvValue = null;
        String detailsLayoutContentDescription = null;
        String tvSubtitle = null;
        // Bit 0 or bit 1 selects a refresh. A null itemModel leaves all four strings null, and
        // null is passed on for each. Example: after setItemModel alone the flags are 0x1, and 0x1
        // & 0x3 = 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemModel != null) {
                tvTitle = itemModel.title;
                tvValue = itemModel.value;
                detailsLayoutContentDescription = itemModel.description;
                tvSubtitle = itemModel.subtitle;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewDataBinding.S >= 4) {
                detailsLayout.setContentDescription(detailsLayoutContentDescription);
            }

            rangeView.setViewModel(itemModel);

            v0.a_2.a(titleText, tvTitle);
            v0.a_2.a(subtitleText, tvSubtitle);
            v0.a_2.a(valueText, tvValue);
        }
        // Runs on every pass, even when neither bit is set.
        rangeView.h();
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        rangeView.k();
        o();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty bits still reports pending work while the included range view has
        // any.
        if (rangeView.j()) {
            return true;
        }
        return false;
    }

    /**
     * Returning false for every field means no observable change raises a bit here; only
     * setItemModel and k() do.
     */
    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setItemModel(RangedResultItem itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            // The OR keeps bit 1 if k() already raised it: 0x2 | 0x1 = 0x3.
            dirtyFlags |= 0x1L;
        }
        f(16);
        o();
    }
}
