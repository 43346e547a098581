package com.google.android.material.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An {@link ImageButton} that remembers the visibility last set through
 * {@link #setVisibility(int)}.
 */
@SuppressLint("AppCompatCustomView")
public class u_2 extends ImageButton {
    public int H;

    public u_2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public u_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts as the visibility from inflation, so getUserSetVisibility has a value before any
        // set call.
        H = getVisibility();
    }

    /** Sets the visibility and records it only when it was set by the user. */
    public final void b(int visibility, boolean isUserSet) {
        // With isUserSet false the shown visibility changes, but H keeps the last user choice.
        super.setVisibility(visibility);
        if (isUserSet) {
            H = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return H;
    }

    @Override
    public void setVisibility(int visibility) {
        b(visibility, true);
    }
}
