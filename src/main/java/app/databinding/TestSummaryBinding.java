/*
 * Holds the root ConstraintLayout and six TextViews of a fetus follow-up row. It has no bind or
 * inflate, so the caller finds the views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of R.layout.pa_follow_up_detail_fetus: the value views of a fetus follow-up row.
 */
public final class TestSummaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView firstValueView;

    @NonNull
    public final TextView displayValueView;

    @NonNull
    public final TextView heartbeatValueView;

    @NonNull
    public final TextView positionValueView;

    @NonNull
    public final TextView ultrasoundValueView;

    @NonNull
    public final TextView weekValue;

    /**
     * All six value arguments are TextViews, so the compiler cannot catch a wrong order. Each is
     * stored by position; for example, the fourth argument always becomes heartbeatValueView.
     */
    public TestSummaryBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView firstValueView,
            @NonNull TextView displayValueView,
            @NonNull TextView heartbeatValueView,
            @NonNull TextView positionValueView,
            @NonNull TextView ultrasoundValueView,
            @NonNull TextView weekValue) {
        this.rootLayout = rootLayout;
        this.firstValueView = firstValueView;
        this.displayValueView = displayValueView;
        this.heartbeatValueView = heartbeatValueView;
        this.positionValueView = positionValueView;
        this.ultrasoundValueView = ultrasoundValueView;
        this.weekValue = weekValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returned as a View, so callers that need ConstraintLayout methods use rootLayout.
        return rootLayout;
    }
}
