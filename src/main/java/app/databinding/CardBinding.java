/*
 * Holds the views of a card layout (a CardView root, an icon and two text views) and returns the
 * root from c.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardBinding implements z1.a_2 {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public CardBinding(@NonNull CardView rootCard, @NonNull ImageView iconView, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.rootCard = rootCard;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public final View c() {
        return rootCard;
    }

}
