/*
 * Binds an irregular lab item to a row that includes a range layout. setData stores the item in
 * mdata and sets bit 0x1, and k() sets the flags to 0x2 and forwards k() to rangeView. g() takes
 * and clears the flags under synchronized(this) and sets the row's content description from the
 * summary. It then passes subtitle, date and value with valueView, firstText and secondText to
 * v0.a_2.a, hands the item to rangeView and finally calls rangeView.h().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class ExamItemWithRangeBinding extends EligibilityTextBinding  {

    /**
     * Sized 6 like the binding array. The call below pairs slot 4, which is later read as
     * rangeView, with the range_view layout name and resource.
     */
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includedLayouts = {"range_view"};
        sIncludes.a(
            0, new int[] {4}, includedLayouts, new int[] {com.renletix.maccabipregnancy.R.layout.range_view}

            );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds
            .put(com.renletix.maccabipregnancy.R.id.textViewExamsItemCompareButton, 5);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    public final app.databinding.FolderDetailsBindingBase rangeView;
    @NonNull
    public final TextView valueView;

    /**
     * q(root) and k() run only after the private constructor has read slots 0 to 5 and assigned
     * every field, since k() touches rangeView.
     */
    public ExamItemWithRangeBinding(androidx.databinding.e_2 watcher, @NonNull View root) {
        this(watcher, root, ViewDataBinding.m(watcher, root, 6, sIncludes, sViewsWithIds));
        q(root);
        k();
    }
    private ExamItemWithRangeBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        TextView compareButton = (TextView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rangeView = (app.databinding.FolderDetailsBindingBase) bindings[4];
        if (this.rangeView != null) {
            // Marks this binding as the container of the included layout's binding.
            this.rangeView.R = this;
        }
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
    }


    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        rangeView.k();
        o();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts too, so this returns true even when only rangeView has
        // pending work.
        if (rangeView.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void g() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.feature.model.IrregularLabItem data = this.mdata;
        java.lang.String dataSummary = null;
        java.lang.String dataDate = null;
        java.lang.String dataSubtitle = null;
        java.lang.String dataValue = null;

        // Either bit passes the mask: the flags are 0x1 after setData and 0x2 after k(). With null
        // data all four strings stay null, and null also goes to rangeView.setViewModel.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.summary
                    dataSummary = data.summary;
                    // read data.date
                    dataDate = data.date;
                    // read data.subtitle
                    dataSubtitle = data.subtitle;
                    // read data.value
                    dataValue = data.value;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 4

            if (androidx.databinding.ViewDataBinding.S >= 4) {
                this.mboundView0.setContentDescription(dataSummary);
            }
            this.rangeView.setViewModel(data);
            v0.a_2.a(this.valueView, dataSubtitle);
            v0.a_2.a(this.firstText, dataDate);
            v0.a_2.a(this.secondText, dataValue);
        }
        // This call sits outside the flag check, so rangeView.h() runs on every g() call, even
        // when this binding's own flags were 0.
        rangeView.h();
    }

        @Override
        public final void setData(app.feature.model.IrregularLabItem Data) {
            this.mdata = Data;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            f(21);
            o();
        }
    /**
     * -1 sets every bit, so everything reads as pending until the public constructor's k()
     * replaces the flags with 0x2.
     */
    public long mDirtyFlags = -1L;

}
