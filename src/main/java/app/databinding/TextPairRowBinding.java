/*
 * Wraps a LinearLayout row supplied by the caller and returns it from c(); rootLayout is the only
 * view this binding exposes as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextPairRowBinding implements z1.a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    public TextPairRowBinding(@NonNull LinearLayout rootLayout, @NonNull TextView firstText,
                              @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }
}
