/*
 * Holds a LinearLayout root and four Button views handed in by the caller, so code can reach each
 * of them as a field without any lookup. getRoot returns the layout as the ViewBinding root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.binding.ViewBinding;

public final class ButtonsBarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    /**
     * Stores the views exactly as given, with no lookup or null check, so the buttons are whatever
     * the caller passed.
     */
    public ButtonsBarBinding(@NonNull LinearLayout root, @NonNull Button first, @NonNull Button second, @NonNull Button third, @NonNull Button fourth) {
        this.root = root;
        this.firstButton = first;
        this.secondButton = second;
        this.thirdButton = third;
        this.fourthButton = fourth;
    }

    @Override // app.binding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
