package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Wraps a layout whose only bound view is its ConstraintLayout root, which getRoot() returns.
 */
public final class ConstraintRootBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public final ConstraintLayout root;

    public ConstraintRootBinding(@NonNull ConstraintLayout view) {
        this.root = view;
    }
}
