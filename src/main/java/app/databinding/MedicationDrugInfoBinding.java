/*
 * Data binding for a CardView panel with two buttons and four text views, built on
 * ButtonPairBinding. The public constructor maps eight views in one pass, clears their tags,
 * creates one ClickListener per button and calls invalidateAll(). executeBindings() attaches those
 * listeners when the value-2 bit of the dirty mask is set. When either low bit is set, it also
 * clears the texts and hides the views. setViewModel() sets the value-1 bit, notifies property id
 * 32 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickListener;
import com.renletix.maccabipregnancy.R;
import app.presentation.ActionViewModel;

public final class MedicationDrugInfoBinding extends ButtonPairBinding implements ClickListener.ClickCallback {
    /**
     * Gives the divider index 7 of the eight mapped views; that view is not passed to the
     * superclass.
     */
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;
    /**
     * Built once in the constructor with this binding as the callback and id 1; the secondary
     * listener uses id 2.
     */
    public final ClickListener primaryClickListener;
    public final ClickListener secondaryClickListener;

    static {
        viewIndexMap = new SparseIntArray();
        MedicationDrugInfoBinding.viewIndexMap.put(R.id.view_medications_drug_info_divider, 7);
    }

    public MedicationDrugInfoBinding(final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 8 is the number of views mapped. Index 0 is the CardView root, and indices 1 to 6 go to
        // the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, MedicationDrugInfoBinding.viewIndexMap));
    }

    // Receives the views mapped once by the public constructor.
    private MedicationDrugInfoBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[5], (Button) bindings[3], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[4]);
        // All bits start set. invalidateAll() at the end of the constructor then overwrites them with 2.
        this.dirtyFlags = -1L;
        // Clears each mapped view's tag now that mapBindings has located the views.
        this.secondaryButton.setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        ((CardView) bindings[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(view);
        this.primaryClickListener = new ClickListener(this, 1);
        this.secondaryClickListener = new ClickListener(this, 2);
        // Sets the flags to exactly 2, so the next executeBindings() pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(final int n) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Worked case: the first pass after construction has flags 2, so 2 & 3 is nonzero. The
        // listeners are attached and every visibility becomes 8 (View.GONE). A later pass
        // triggered by setViewModel() has flags 1, which skips the listeners but hides the views
        // again.
        final long viewModelFlags = dirtyFlags & 3L;
        int secondaryVisibility;
        int primaryVisibility;
        int labelVisibility;
        int detailsVisibility;
        if (viewModelFlags != 0L) {
            if (viewModelFlags != 0L) {
                dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= 0x100L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= 0x10L;
            }
            secondaryVisibility = 8;
            primaryVisibility = 8;
            labelVisibility = 8;
            detailsVisibility = 8;
        } else {
            secondaryVisibility = 0;
            primaryVisibility = 0;
            labelVisibility = 0;
            detailsVisibility = 0;
        }
        // Only invalidateAll() sets this bit, so the listeners are attached once per full
        // invalidation and not on view-model changes.
        if ((2L & dirtyFlags) != 0L) {
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
            this.primaryButton.setOnClickListener(this.primaryClickListener);
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.secondaryButton.setVisibility(secondaryVisibility);
            // Texts are set to null and visibilities to the values chosen above; subtitleText uses
            // the same secondaryVisibility value as secondaryButton.
            TextViewBindingAdapter.setText(this.primaryButton, null);
            this.primaryButton.setVisibility(primaryVisibility);
            TextViewBindingAdapter.setText(this.titleText, null);
            TextViewBindingAdapter.setText(this.subtitleText, null);
            this.subtitleText.setVisibility(secondaryVisibility);
            this.valueText.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.actionText, null);
            this.actionText.setVisibility(detailsVisibility);
            if (getBuildSdkInt() >= 4) {
                this.primaryButton.setContentDescription(null);
            }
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

    @Override
    public final void setViewModel(final ActionViewModel x) {
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
}
