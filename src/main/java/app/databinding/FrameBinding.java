/*
 * Holds a layout's ConstraintLayout root, a title TextView and a FrameLayout content area, and
 * returns the root from c. Callers build it by passing views they have already found.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameBinding implements z1.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout contentFrame;

    public FrameBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull FrameLayout contentFrame) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }

}
