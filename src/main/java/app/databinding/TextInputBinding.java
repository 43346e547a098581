/*
 * Holds the views of a text-input layout: a LinearLayout root, a TextView label, a FrameLayout,
 * and a Material TextInputLayout with its TextInputEditText. The constructor assigns each argument
 * to the matching field in order, and c() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinding
implements z1.a_2 {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView label;
    @NonNull
    public final FrameLayout frame;
    /**
     * inputLayout and input are passed separately, and the constructor does not check that the
     * edit text sits inside that layout.
     */
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputEditText input;

    public TextInputBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText) {
        this.root = linearLayout;
        this.label = textView;
        this.frame = frameLayout;
        this.inputLayout = textInputLayout;
        this.input = textInputEditText;
    }

    @Override
    @NonNull
    public final View c() {
        return this.root;
    }
}
