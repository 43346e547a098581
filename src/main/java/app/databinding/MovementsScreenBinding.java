/*
 * Holds a screen's indicator, card, toolbar, three linear sections, states animator and two texts,
 * all passed in ready-made; c returns the ConstraintLayout root. Every view except the card is
 * stored twice, once under a positional name and once under a name in the second group. Both
 * fields point to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.ui.custom.ToolbarView;
import com.renletix.maccabipregnancy.ui.pelriria.custom.view.PelriRiaIndicator;
import com.renletix.maccabipregnancy.ui.pelriria.statesanimatorview.views.StatesAnimatorView;

public final class MovementsScreenBinding implements z1.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final PelriRiaIndicator pelriRiaIndicator;
    /**
     * cardView has no second name.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ToolbarView toolbarView;
    /**
     * firstLayout, secondLayout and thirdLayout are the same objects as alertLayout, idleLayout
     * and runningLayout, in that order.
     */
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final StatesAnimatorView statesAnimatorView;
    /**
     * firstText is alertText and secondText is timerText.
     */
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    // The names PelriRiaFragment reads the same views by.
    @NonNull
    public final PelriRiaIndicator indicator;
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final LinearLayout alertLayout;
    @NonNull
    public final LinearLayout idleLayout;
    @NonNull
    public final LinearLayout runningLayout;
    @NonNull
    public final StatesAnimatorView statesView;
    @NonNull
    public final TextView alertText;
    @NonNull
    public final TextView timerText;

    /**
     * Parameters arrive in the same order as the positional fields, and each alias copies a
     * parameter, so the two groups cannot diverge. Changing the parameter order would silently
     * rename views in both groups.
     */
    public MovementsScreenBinding(@NonNull ConstraintLayout constraintLayout, @NonNull PelriRiaIndicator pelriRiaIndicator, @NonNull CardView cardView, @NonNull ToolbarView toolbarView, @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout, @NonNull StatesAnimatorView statesAnimatorView, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootLayout = constraintLayout;
        this.pelriRiaIndicator = pelriRiaIndicator;
        this.cardView = cardView;
        this.toolbarView = toolbarView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.statesAnimatorView = statesAnimatorView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.indicator = pelriRiaIndicator;
        this.toolbar = toolbarView;
        this.alertLayout = firstLayout;
        this.idleLayout = secondLayout;
        this.runningLayout = thirdLayout;
        this.statesView = statesAnimatorView;
        this.alertText = firstText;
        this.timerText = secondText;
    }

    @Override
    @NonNull
    public View c() {
        return this.rootLayout;
    }
}
