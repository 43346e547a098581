/*
 * Wraps a single LinearLayout root, returned by c, and holds no child views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class SingleLinearBinding implements z1.a_2 {
    @NonNull
    public final LinearLayout rootLayout;

    public SingleLinearBinding(@NonNull LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }

    @Override
    @NonNull
    public View c() {
        return this.rootLayout;
    }
}
