/*
 * Holds the ConstraintLayout given at construction and returns it from c(); no child views are
 * looked up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRootBinding implements z1.a_2 {

    @NonNull
    @Override
    public View c() {
        return root;
    }

    @NonNull
    public final ConstraintLayout root;

    public ConstraintRootBinding(@NonNull ConstraintLayout view) {
        this.root = view;
    }
}
