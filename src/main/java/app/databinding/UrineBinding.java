/*
 * Holds the root and eight TextViews of a urine-stick follow-up row as fields. There is no bind or
 * inflate, so whoever builds it locates the views and hands them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of R.layout.pa_follow_up_detail_urine: the value views of a urine-stick follow-up row.
 */
public final class UrineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView examinationTimeValue;

    @NonNull
    public final TextView glucoseValue;

    @NonNull
    public final TextView ketoneValue;

    @NonNull
    public final TextView nitrateValue;

    @NonNull
    public final TextView proteinValue;

    @NonNull
    public final TextView redBloodCellValue;

    @NonNull
    public final TextView sgValue;

    @NonNull
    public final TextView whiteBloodCellValue;

    /**
     * The eight value arguments are all TextViews and are stored by position. A swapped pair, such
     * as glucoseValue and ketoneValue, still compiles, and each value then lands in the other's
     * field.
     */
    public UrineBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView examinationTimeValue,
            @NonNull TextView glucoseValue,
            @NonNull TextView ketoneValue,
            @NonNull TextView nitrateValue,
            @NonNull TextView proteinValue,
            @NonNull TextView redBloodCellValue,
            @NonNull TextView sgValue,
            @NonNull TextView whiteBloodCellValue) {
        this.rootLayout = rootLayout;
        this.examinationTimeValue = examinationTimeValue;
        this.glucoseValue = glucoseValue;
        this.ketoneValue = ketoneValue;
        this.nitrateValue = nitrateValue;
        this.proteinValue = proteinValue;
        this.redBloodCellValue = redBloodCellValue;
        this.sgValue = sgValue;
        this.whiteBloodCellValue = whiteBloodCellValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returned as a View; use rootLayout when ConstraintLayout methods are needed.
        return rootLayout;
    }
}
