/*
 * Binds an eligibility cube whose root is a CardView holding a background ConstraintLayout, an
 * ImageView and two TextViews. bind() finds each child by id in a fixed order and either builds
 * the binding or throws naming the first id not found. c() returns the card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.R;

public final class EligibilityCubeBinding
implements z1.a_2 {
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CardView card2;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView topic;

    public EligibilityCubeBinding(@NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.card = cardView;
        this.root = constraintLayout;
        this.card2 = cardView2;
        this.image = imageView;
        this.title = textView;
        this.topic = textView2;
    }

    @NonNull
    public static EligibilityCubeBinding bind(@NonNull View view) {
        // missingId is set to each id just before its lookup, so when a lookup returns null the
        // thrown message names exactly that view.
        int missingId = R.id.clBackground;
        ConstraintLayout background = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.clBackground);
        if (background != null) {
            // The cast assumes the root is a CardView. For any other type a ClassCastException is
            // thrown instead of the NullPointerException below.
            CardView cardView = (CardView) view;
            missingId = R.id.ivEligibilityCubeImage;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivEligibilityCubeImage);
            if (imageView != null) {
                missingId = R.id.tvEligibilityCubeTitle;
                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvEligibilityCubeTitle);
                if (titleView != null) {
                    missingId = R.id.tvEligibilityCubeTopic;
                    TextView topicView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvEligibilityCubeTopic);
                    if (topicView != null) {
                        // The root view is passed twice, so card and card2 hold the same CardView.
                        return new EligibilityCubeBinding(cardView, background, cardView, imageView, titleView, topicView);
                    }
                }
            }
        }
        // Example: clBackground and the image are found but tvEligibilityCubeTitle is not, so
        // missingId is that title id, and getResourceName supplies its full name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View c() {
        return this.card;
    }
}
