/*
 * Wraps a layout whose root is a ConstraintLayout. The constructor keeps only that root, and c()
 * returns it, so the image and text views passed in are not reachable through this object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintImageBinding
implements z1.a_2 {
    @NonNull
    public final ConstraintLayout root;

    public ConstraintImageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.root = constraintLayout;
    }

    @Override
    @NonNull
    public final View c() {
        return this.root;
    }
}
