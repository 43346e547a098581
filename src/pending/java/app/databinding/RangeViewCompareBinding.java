/*
 * Binds a compare row whose RelativeLayout root holds two texts and an included range binding, and
 * pushes a RangedLabItem into them. setItem stores the item, sets dirty bit 1 and calls f(21),
 * then o(). g() takes and clears the bits under the lock, then writes the item's summary, date and
 * secondary text to the views. k() sets bit 2 and forwards to the included binding, and j() also
 * consults rangeView.j().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.feature.model.RangedLabItem;

public final class RangeViewCompareBinding extends TwoTextBinding2 {

    public static final ViewDataBinding.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 5 to match the 5 passed to m(); index 3 is tied to the range_view layout, and the
        // constructor later casts objects[3] to RangeViewBinding.
        sIncludes = new ViewDataBinding.d_2(5);
        sIncludes.a(
            0,
            new int[] {
                3
            },
            new String[] {
                "range_view"
            },
            new int[] {
                com.renletix.maccabipregnancy.R.layout.range_view
            }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renletix.maccabipregnancy.R.ViewIds.textViewExamsItemCompareButton, 4);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public final RangeViewBinding rangeView;
    public long mDirtyFlags;

    public RangeViewCompareBinding(androidx.databinding.e_2 component, @NonNull View view) {
        this(
            component,
            view,
            ViewDataBinding.m(
                component,
                view,
                5,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    // objects holds the views of the layout, indexed as in sIncludes and sViewsWithIds
    private RangeViewCompareBinding(androidx.databinding.e_2 component,
                                    @NonNull View view,
                                    Object[] objects) {
        super(
            component,
            view,
            (TextView) objects[1],
            (TextView) objects[2]
        );
        // -1 sets every bit, so all bits count as dirty until k() below overwrites them with 2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.rangeView = (RangeViewBinding) objects[3];
        if (this.rangeView != null) {
            this.rangeView.R = this;
        }
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.q(view);
        this.k();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.rangeView.j()) {
            return true;
        }
        return false;
    }

    @Override
    public void k() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.rangeView.k();
        this.o();
    }

    @Override
    public boolean n(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public void setItem(RangedLabItem item) {
        this.item = item;
        synchronized (this) {
            // ORs in bit 1 instead of overwriting, so a pending bit 2 from k() is kept.
            this.mDirtyFlags |= 1L;
        }
        this.f(21);
        this.o();
    }

    @Override
    public void g() {
        long dFlag = 0L;
        String text = null;
        String firstText = null;
        String secondText = null;
        synchronized (this) {
            dFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RangedLabItem item = this.item;

        // Mask 3 covers bit 1 from setItem and bit 2 from k(); with a null item, the three strings
        // stay null.
        if (((dFlag & 3L) != 0L) && (item != null)) {
            text = item.summary;
            firstText = item.date;
            secondText = item.secondaryText;
        }

        // Also runs for a null item; for example, with flags at 2 after k() and no item yet, null
        // goes to the content description, setViewModel and both text writes.
        if ((dFlag & 3L) != 0L) {
            if (ViewDataBinding.S >= 4) {
                this.rootLayout.setContentDescription(text);
            }
            this.rangeView.setViewModel(item);
            v0.a_2.a(this.firstText, firstText);
            v0.a_2.a(this.secondText, secondText);
        }
        // Called on every pass, even when neither masked bit is set.
        this.rangeView.h();
    }
}
