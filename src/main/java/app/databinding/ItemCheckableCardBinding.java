/*
 * Binds a checkable folder-item view. bind looks up a checkbox, a card, two images and a name text
 * under a given root and wraps them together with that root, which c() returns. Lookup is strict,
 * so a layout missing any of the five ids cannot be bound. The public constructor can also be
 * called directly with views found elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.renletix.maccabipregnancy.R;

public final class ItemCheckableCardBinding implements z1.a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView titleText;

    public ItemCheckableCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatCheckBox checkBox,
                                    @NonNull CardView cardView, @NonNull ImageView firstImage,
                                    @NonNull ImageView secondImage, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }

    /**
     * Binding of R.layout.item_pregnancy_folder: looks the views up in order and throws on the
     * first one that is absent. The root itself is rootLayout.
     */
    @NonNull
    public static ItemCheckableCardBinding bind(@NonNull View view) {
        // missingId is moved forward just before each lookup, so when the chain stops it still
        // holds the id that was not found.
        int missingId = R.id.cbFolderItem;
        AppCompatCheckBox checkBox = ViewBindings.findChildViewById(view, R.id.cbFolderItem);
        if (checkBox != null) {
            missingId = R.id.cvFolderItemSelected;
            CardView cardView = ViewBindings.findChildViewById(view, R.id.cvFolderItemSelected);
            if (cardView != null) {
                // Example: if the checkbox and card are found but no view has
                // ivFolderItemThumbnail, missingId holds that id when control falls to the throw,
                // and the message ends in its resource name.
                missingId = R.id.ivFolderItemThumbnail;
                ImageView firstImage = ViewBindings.findChildViewById(view, R.id.ivFolderItemThumbnail);
                if (firstImage != null) {
                    missingId = R.id.ivFolderItemIcon;
                    ImageView secondImage = ViewBindings.findChildViewById(view, R.id.ivFolderItemIcon);
                    if (secondImage != null) {
                        missingId = R.id.tvFolderItemName;
                        TextView titleText = ViewBindings.findChildViewById(view, R.id.tvFolderItemName);
                        if (titleText != null) {
                            // The root passed in must itself be a ConstraintLayout; otherwise this
                            // cast throws ClassCastException even when all five children exist.
                            return new ItemCheckableCardBinding((ConstraintLayout) view, checkBox, cardView, firstImage, secondImage, titleText);
                        }
                    }
                }
            }
        }
        // Reached on any null lookup; the nested ifs stop later lookups from running after the
        // first miss.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
