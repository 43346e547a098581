/*
 * Wraps a ConstraintLayout root so that c can return it; the root is the only view this binding
 * keeps.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootOnlyBinding2 implements z1.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    public RootOnlyBinding2(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }

}
