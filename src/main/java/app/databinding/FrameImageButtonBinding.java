/*
 * Holds a ConstraintLayout root together with a FrameLayout, an ImageButton and a TextView. c()
 * returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameImageButtonBinding
implements z1.a_2 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageButton button;
    @NonNull
    public final TextView title;

    /**
     * The root ConstraintLayout is the last argument, not the first, so call sites must pass it
     * after the frame, the button and the title.
     */
    public FrameImageButtonBinding(@NonNull FrameLayout frameLayout, @NonNull ImageButton imageButton, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
        this.frame = frameLayout;
        this.button = imageButton;
        this.title = textView;
    }

    @Override
    @NonNull
    public final View c() {
        return this.root;
    }
}
