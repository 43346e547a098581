/*
 * Wraps a ConstraintLayout supplied by the caller and returns it from c(); rootLayout is the only
 * view this binding exposes as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextOnlyBinding implements z1.a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    public TextOnlyBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView text) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }
}
