/*
 * Holds a ConstraintLayout root, a LinearLayout and a TextView, stored as given. c() returns the
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LinearTextBinding
implements z1.a_2 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearLayout list;
    @NonNull
    public final TextView text;

    @NonNull
    public final TextView timeText;

    /**
     * One TextView fills both text and timeText, so the two names always refer to the same view.
     */
    public LinearTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.list = linearLayout;
        this.text = textView;
        this.timeText = textView;
    }

    @Override
    @NonNull
    public final View c() {
        return this.root;
    }
}
