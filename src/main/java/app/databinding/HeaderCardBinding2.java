/*
 * Holds the views of a header card. These are a ConstraintLayout root, left and right icons, a
 * content layout with a details container, a title, four LinearLayout rows, a subtitle, a divider
 * and a footer layout. The constructor stores the thirteen views it is given, without lookup or
 * checks, and c returns the root. Finding the views and passing them in the right order is up to
 * the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderCardBinding2 implements z1.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final LinearLayout fourthRow;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Arguments are positional and several share a type: five LinearLayouts and three
     * ConstraintLayouts. A swapped argument still compiles but binds the wrong view.
     */
    public HeaderCardBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout detailsContainer, @NonNull TextView titleText, @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow, @NonNull LinearLayout fourthRow, @NonNull TextView subtitleText, @NonNull View divider, @NonNull ConstraintLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.detailsContainer = detailsContainer;
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }

}
