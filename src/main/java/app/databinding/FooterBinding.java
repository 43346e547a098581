/*
 * Inflates a footer layout, a ConstraintLayout holding a "show more" text view, and wraps it.
 * inflate creates the layout and adds it to the given parent itself. It then checks that the text
 * view exists and returns a binding whose two layout fields both point at the inflated root. c and
 * getRoot return that same root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.R;

public final class FooterBinding implements z1.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final TextView showMoreText;

    public FooterBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout innerLayout, @NonNull TextView showMoreText) {
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.showMoreText = showMoreText;
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent) {
        // attachToRoot is false here and the next line adds the view to parent instead, so parent
        // must not be null.
        View root = inflater.inflate(R.layout.pregnancy_app_trimester_test_item_footer, parent, false);
        parent.addView(root);
        ConstraintLayout innerLayout = (ConstraintLayout) root;
        TextView showMoreText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.showMoreItemsTextView);
        // An absent text view fails fast with the resource name of its id; by then the root has
        // already been added to parent.
        if (showMoreText == null) {
            String missingId = root.getResources().getResourceName(R.id.showMoreItemsTextView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is passed for both rootLayout and innerLayout, so the two fields hold the same
        // view.
        return new FooterBinding(innerLayout, innerLayout, showMoreText);
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }

    /**
     * The root typed as the ConstraintLayout it is, as generated bindings declare it.
     */
    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootLayout;
    }
}
