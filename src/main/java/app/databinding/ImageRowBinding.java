/*
 * Wraps a LinearLayout row supplied by the caller and hands it back unchanged from c(); rootLayout
 * is the only field this binding exposes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ImageRowBinding implements z1.a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    public ImageRowBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }
}
