/*
 * Holds a FrameLayout root and an ImageView, both passed in ready-made with no lookup done here; c
 * returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class FrameImageBinding implements z1.a_2 {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    public FrameImageBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.rootLayout = frameLayout;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View c() {
        return this.rootLayout;
    }
}
