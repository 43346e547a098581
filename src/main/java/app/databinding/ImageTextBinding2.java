/*
 * Wraps a layout with a ConstraintLayout root, taken as the last constructor argument. Only that
 * root is kept and returned by c(), so the image and the two text views given are not held.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding2
implements z1.a_2 {
    @NonNull
    public final ConstraintLayout root;

    public ImageTextBinding2(@NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @Override
    @NonNull
    public final View c() {
        return this.root;
    }
}
