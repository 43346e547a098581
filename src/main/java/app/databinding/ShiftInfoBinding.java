/*
 * Abstract data-binding base for a LinearLayout with two TextViews, carrying a ShiftInfoModel that
 * a subclass applies through setShiftInfo and its own bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.feature.model.ShiftInfoModel;

public abstract class ShiftInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * The subclass's setShiftInfo writes this field directly and accepts null.
     */
    public ShiftInfoModel shiftInfo;

    public abstract void setShiftInfo(ShiftInfoModel obj);

    public ShiftInfoBinding(Object obj, View view, LinearLayout linearLayout, TextView textView, TextView textView2) {
        // Passes 0 as the observed-field count, so onFieldChange has nothing to track.
        super(obj, view, 0);
        this.container = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
    }
}
