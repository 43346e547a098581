/*
 * Binds a layout rooted in a ConstraintLayout that holds two ImageViews. bind finds each image by
 * id beneath the root and builds the holder; if one is absent, it throws a NullPointerException
 * naming the first missing id. c() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.R;

public final class TitleGradientBinding implements z1.a_2 {

    @NonNull
    public final ImageView viewTitleGradient;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageTitle;

    @NonNull
    @Override
    public View c() {
        return root;
    }

    /**
     * The constructor stores its arguments as given; use bind to get the presence checks.
     */
    public TitleGradientBinding(@NonNull ConstraintLayout root,
                                @NonNull ImageView imageTitle,
                                @NonNull ImageView viewTitleGradient) {
        this.root = root;
        this.imageTitle = imageTitle;
        this.viewTitleGradient = viewTitleGradient;
    }


    @NonNull
    public static TitleGradientBinding bind(@NonNull View view) {
        // The checks run in order, so if both images are missing, only the title image's id is
        // reported.
        int id = R.id.imageView_title;
        ImageView imageTitle = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageTitle == null) {
            String missingId = view.getResources()
                                    .getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.view_title_gradient;
        ImageView viewTitleGradient = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (viewTitleGradient == null) {
            String missingId = view.getResources()
                                    .getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Unchecked cast: a root of another type fails here with a ClassCastException after both
        // lookups have succeeded.
        return new TitleGradientBinding((ConstraintLayout) view, imageTitle, viewTitleGradient);
    }
}
