/*
 * Keeps a ConstraintLayout and four TextViews that the caller has already found, fixed at
 * construction, and returns the ConstraintLayout from c(). No view lookup or data binding happens
 * here; filling the four texts is left to whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FourTextRowBinding implements z1.a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    public FourTextRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textOne,
                              @NonNull TextView textTwo, @NonNull TextView textThree,
                              @NonNull TextView textFour) {
        this.rootLayout = rootLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }
}
