/*
 * Holds the views of a row with progress. These are a ConstraintLayout root, an avatar image, a
 * bottom line, name, date and status texts, a CustomProgressBar, an action layout with its button,
 * and subtitle and footer texts. The constructor stores the eleven views as given and c returns
 * the root, so the caller decides where each view comes from.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.ui.main.header.custom.progressbar.view.CustomProgressBar;

public final class ProgressBinding implements z1.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final CustomProgressBar progressBar;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    /**
     * Five arguments are TextViews, in the order name, date, status, subtitle, footer. The
     * compiler cannot catch two of them swapped, so callers must keep this order.
     */
    public ProgressBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView avatarImage, @NonNull View bottomLine, @NonNull TextView nameText, @NonNull TextView dateText, @NonNull TextView statusText, @NonNull CustomProgressBar progressBar, @NonNull ConstraintLayout actionLayout, @NonNull Button actionButton, @NonNull TextView subtitleText, @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.bottomLine = bottomLine;
        this.nameText = nameText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.actionLayout = actionLayout;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }

}
