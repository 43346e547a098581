/*
 * Holds two ConstraintLayouts, an icon, title and subtitle texts and a divider, all supplied by
 * the caller and fixed once built. c() returns the outer rootLayout, so innerLayout is reachable
 * only through its field. No views are looked up or filled here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderCardBinding implements z1.a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    public HeaderCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout innerLayout,
                             @NonNull ImageView iconImage, @NonNull TextView titleText,
                             @NonNull TextView subtitleText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }
}
