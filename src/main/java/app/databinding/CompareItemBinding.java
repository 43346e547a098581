/*
 * Data binding for one comparison row. It shows a ShortLabItem's title and detail and sets the
 * row's content description from the item's summary. The public constructor has
 * ViewDataBinding.mapBindings collect the views into an array, and the private one wires them and
 * requests a first bind. setTitleModel stores a new item and marks bit 0 dirty. executeBindings
 * then takes the flags under the lock and writes all three values whenever bit 0 or bit 1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.feature.model.ShortLabItem;
import com.renletix.maccabipregnancy.R;

public final class CompareItemBinding extends AbstractTitleBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textViewExamsItemCompareButton, 3);
    }

    @NonNull
    public final RelativeLayout rootView;

    public long dirtyFlags;

    public CompareItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects four views: index 0 is the root, 1 and 2 are the two text views,
        // and 3 is the compare button located through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private CompareItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with 2 before any bind can run.
        this.dirtyFlags = -1L;
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the layout tags that mapBindings read, so the views carry no binding tag
        // afterwards.
        this.rootView.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        // Marks bit 1 and asks for the first bind, so the views are filled even before
        // setTitleModel is called.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ShortLabItem shortLabItem = this.mModel;

        // Bit 0 (new model) and bit 1 (full invalidation) both trigger a rewrite. For example,
        // after setTitleModel the flags are 1, and 1 & 3 = 1, so the texts are written again.
        long ifCondition0 = dirtyFlags & 3L;

        String shortLabItemTitle = null;
        String shortLabItemValue = null;
        String shortLabItemDescription = null;

        // With a null model the three strings stay null, so the texts and the description are
        // cleared rather than left stale.
        if (ifCondition0 != 0 && shortLabItem != null) {
            shortLabItemTitle = shortLabItem.title;
            shortLabItemValue = shortLabItem.detail;
            shortLabItemDescription = shortLabItem.summary;
        }

        if (ifCondition0 != 0) {
            // setContentDescription needs API level 4, so the description is only set when the
            // build SDK reports 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rootView.setContentDescription(shortLabItemDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, shortLabItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, shortLabItemValue);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTitleModel(ShortLabItem TitleModel) {
        this.mModel = TitleModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners of property 22, then schedules the rebind that runs executeBindings.
        notifyPropertyChanged(22);
        requestRebind();
    }
}
