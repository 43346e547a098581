/*
 * Ties the icon-button layout's views to fields. bind looks each required child up in turn and
 * builds the binding only when all three are found; otherwise it throws, naming the first missing
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.pregnancy_app_type_eligibility_button: a clickable container holding the
 * button's icon and label.
 */
public final class ButtonIconBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout buttonContainer;

    @NonNull
    public final ImageView buttonIconView;

    @NonNull
    public final TextView buttonLabelView;

    public ButtonIconBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout buttonContainer, @NonNull ImageView buttonIconView, @NonNull TextView buttonLabelView) {
        this.root = root;
        this.buttonContainer = buttonContainer;
        this.buttonIconView = buttonIconView;
        this.buttonLabelView = buttonLabelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ButtonIconBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the exception names the view that was missing.
        int id = R.id.buttonContainer;
        ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
        if (buttonContainer != null) {
            id = R.id.buttonIconView;
            ImageView buttonIconView = ViewBindings.findChildViewById(rootView, id);
            if (buttonIconView != null) {
                id = R.id.buttonLabelView;
                TextView buttonLabelView = ViewBindings.findChildViewById(rootView, id);
                if (buttonLabelView != null) {
                    // The cast requires the given root view to be a ConstraintLayout itself.
                    return new ButtonIconBinding((ConstraintLayout) rootView, buttonContainer, buttonIconView, buttonLabelView);
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
