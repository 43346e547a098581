package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of R.layout.custom_progress_bar: the root ConstraintLayout (also kept as innerLayout, the
 * bar's background), the guideline that sets the progress percent and the progress view (divider).
 */
public final class GuidelineLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View divider;

    public GuidelineLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout innerLayout, @NonNull Guideline guideline, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.guideline = guideline;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
