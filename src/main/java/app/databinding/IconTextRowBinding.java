/*
 * Wraps a row's ConstraintLayout, one ImageView and one TextView, and returns the ConstraintLayout
 * from c().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTextRowBinding implements z1.a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    /**
     * Same object as iconImage: the constructor stores the one ImageView under both names.
     */
    @NonNull
    public final ImageView ivBottomSheetItemCheckmark;

    @NonNull
    public final TextView titleText;

    /**
     * Same object as titleText, so text set through either field shows in the one TextView.
     */
    @NonNull
    public final TextView tvBottomSheetItemText;

    public IconTextRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
                              @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.ivBottomSheetItemCheckmark = iconImage;
        this.titleText = titleText;
        this.tvBottomSheetItemText = titleText;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }
}
