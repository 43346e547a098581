/*
 * Holds direct references to the views of a card item layout: a root ConstraintLayout plus a
 * CardView, a FrameLayout, an ImageView, two TextViews and a divider View. The constructor only
 * stores the views it is given, and c() hands back the root as the layout's top view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding
implements z1.a_2 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CardView card;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView topic;
    @NonNull
    public final View divider;

    /**
     * Arguments map by position: the first TextView becomes title and the second becomes topic.
     * Nothing is looked up or checked here.
     */
    public CardItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.root = constraintLayout;
        this.card = cardView;
        this.frame = frameLayout;
        this.image = imageView;
        this.title = textView;
        this.topic = textView2;
        this.divider = view;
    }

    @Override
    @NonNull
    public final View c() {
        return this.root;
    }
}
