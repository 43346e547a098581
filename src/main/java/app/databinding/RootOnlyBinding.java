/*
 * Wraps a single ConstraintLayout passed in by the caller and returns it from c(); no child views
 * are reachable through this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootOnlyBinding implements z1.a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    public RootOnlyBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }
}
