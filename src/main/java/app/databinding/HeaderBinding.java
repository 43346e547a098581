/*
 * Finds and holds the views of a header bar whose root is a ConstraintLayout. bind checks five
 * children in a fixed order and builds the binding only when all are present; the first absent one
 * ends the search with a NullPointerException naming that id. The constructor receives the root,
 * the save button, the button frame and the header text, storing the frame as both
 * headerButtonFrame and headerFrame. c returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.R;

public final class HeaderBinding implements z1.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final FrameLayout headerButtonFrame;

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final TextView headerText;

    public HeaderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView saveButton, @NonNull FrameLayout headerButtonFrame, @NonNull TextView headerText) {
        this.rootLayout = constraintLayout;
        this.saveButton = saveButton;
        this.headerButtonFrame = headerButtonFrame;
        this.headerFrame = headerButtonFrame;
        this.headerText = headerText;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View view) {
        // Tracks the id of the view being looked up, for the error message.
        int missingId = R.id.bSaveButton;
        TextView saveButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bSaveButton);
        if (saveButton != null) {
            missingId = R.id.btn_header;
            // The btn_header and v_divider lookups only gate success: if either is absent, bind
            // throws.
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_header);
            if (imageView != null) {
                missingId = R.id.flBtnHeader;
                FrameLayout headerButtonFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.flBtnHeader);
                if (headerButtonFrame != null) {
                    missingId = R.id.tv_header;
                    TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_header);
                    if (headerText != null) {
                        missingId = R.id.v_divider;
                        View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.v_divider);
                        if (divider != null) {
                            // Casting view to ConstraintLayout requires the root to be one. The
                            // checks run saveButton, btn_header, flBtnHeader, tv_header and
                            // v_divider, so with both flBtnHeader and tv_header absent the message
                            // names flBtnHeader.
                            return new HeaderBinding((ConstraintLayout) view, saveButton, headerButtonFrame, headerText);
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here, with missingId set just before that check.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View c() {
        return this.rootLayout;
    }
}
