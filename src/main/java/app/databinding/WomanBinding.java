/*
 * Holds the root and eight TextViews of a woman follow-up row. With no bind or inflate, the caller
 * finds each view and passes it to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of R.layout.pa_follow_up_detail_woman: the value views of a woman follow-up row.
 */
public final class WomanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView bmiValue;

    @NonNull
    public final TextView bloodPressureValue;

    @NonNull
    public final TextView edemaValue;

    @NonNull
    public final TextView positionValue;

    @NonNull
    public final TextView sideValue;

    @NonNull
    public final TextView weekValue;

    @NonNull
    public final TextView weightValue;

    @NonNull
    public final TextView womanHeartbeatValue;

    /**
     * Arguments are stored by position, and all but the root are TextViews. A wrong order, such as
     * weightValue before weekValue, compiles and fills the wrong fields.
     */
    public WomanBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView bmiValue,
            @NonNull TextView bloodPressureValue,
            @NonNull TextView edemaValue,
            @NonNull TextView positionValue,
            @NonNull TextView sideValue,
            @NonNull TextView weekValue,
            @NonNull TextView weightValue,
            @NonNull TextView womanHeartbeatValue) {
        this.rootLayout = rootLayout;
        this.bmiValue = bmiValue;
        this.bloodPressureValue = bloodPressureValue;
        this.edemaValue = edemaValue;
        this.positionValue = positionValue;
        this.sideValue = sideValue;
        this.weekValue = weekValue;
        this.weightValue = weightValue;
        this.womanHeartbeatValue = womanHeartbeatValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Declared as a View; callers that need ConstraintLayout methods use rootLayout.
        return rootLayout;
    }
}
