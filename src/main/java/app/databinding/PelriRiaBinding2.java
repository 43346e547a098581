/*
 * Holds the PelriRia screen's indicator, three buttons, two texts and a toolbar binding under a
 * ConstraintLayout root. It implements the ViewBinding interface, whose getRoot returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.ui.pelriria.custom.view.PelriRiaIndicator;

public final class PelriRiaBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final PelriRiaIndicator pelriRiaIndicator;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final ToolbarButtonBinding toolbarButtonBinding;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final TextView secondText;

    // The second text view is accepted but not kept.
    public PelriRiaBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull TextView extraText, @NonNull PelriRiaIndicator pelriRiaIndicator, @NonNull Button firstButton, @NonNull ToolbarButtonBinding toolbarButtonBinding, @NonNull Button secondButton, @NonNull TextView firstText, @NonNull Button thirdButton, @NonNull TextView secondText) {
        // Parameter order differs from field order: extraText comes second, firstText comes after
        // secondButton and secondText comes after thirdButton. All three share the TextView type,
        // so swapped arguments still compile.
        this.rootLayout = constraintLayout;
        this.pelriRiaIndicator = pelriRiaIndicator;
        this.firstButton = firstButton;
        this.toolbarButtonBinding = toolbarButtonBinding;
        this.secondButton = secondButton;
        this.firstText = firstText;
        this.thirdButton = thirdButton;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
