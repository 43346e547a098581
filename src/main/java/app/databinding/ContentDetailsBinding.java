/*
 * Holds eight views of one details layout as final fields and returns the outer ConstraintLayout
 * through c(). No lookup happens here: the caller must find every view and pass it in, and each
 * parameter is marked non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentDetailsBinding implements z1.a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageButton closeButton;

    /**
     * A second ConstraintLayout, distinct from the rootLayout that c() returns.
     */
    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final View divider;

    public ContentDetailsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
                                 @NonNull TextView titleText, @NonNull FrameLayout contentFrame,
                                 @NonNull ImageButton closeButton, @NonNull ConstraintLayout detailsLayout,
                                 @NonNull TextView valueText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.closeButton = closeButton;
        this.detailsLayout = detailsLayout;
        this.valueText = valueText;
        this.divider = divider;
    }

    /**
     * Returns rootLayout, not detailsLayout, as the view this binding is rooted at.
     */
    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }
}
