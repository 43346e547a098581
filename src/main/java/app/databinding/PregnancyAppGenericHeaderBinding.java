/*
 * Wraps the toolbar header's views for typed access. bind walks seven lookups under the given
 * view, each nested inside the previous success. After the last one it passes the view, cast to
 * ConstraintLayout, with all seven children to the constructor. That root is both the stored
 * toolBarHeader field and what getRoot returns. There is no inflate here, so the caller must
 * already hold the inflated header view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.R;

/**
 * Binding of R.layout.pregnancy_app_generic_header, the toolbar ToolbarView inflates: its root
 * toolBarHeader, the header button inside its frame, the title, the more-menu, search and share
 * buttons and the bottom divider.
 */
public final class PregnancyAppGenericHeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout toolBarHeader;

    /**
     * Found under the id R.id.btn_header. Several ids here use underscores while the field names
     * do not, so renaming a view in the layout means changing the matching id in bind.
     */
    @NonNull
    public final ImageView btnHeader;

    @NonNull
    public final FrameLayout flBtnHeader;

    @NonNull
    public final ImageButton moreImageButton;

    @NonNull
    public final ImageButton searchButton;

    @NonNull
    public final ImageButton shareButton;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final View vDivider;

    /**
     * Stores each view as given. The three ImageButtons share a type, so swapping moreImageButton,
     * searchButton and shareButton compiles silently.
     */
    public PregnancyAppGenericHeaderBinding(@NonNull ConstraintLayout toolBarHeader, @NonNull ImageView btnHeader, @NonNull FrameLayout flBtnHeader, @NonNull ImageButton moreImageButton, @NonNull ImageButton searchButton, @NonNull ImageButton shareButton, @NonNull TextView tvHeader, @NonNull View vDivider) {
        this.toolBarHeader = toolBarHeader;
        this.btnHeader = btnHeader;
        this.flBtnHeader = flBtnHeader;
        this.moreImageButton = moreImageButton;
        this.searchButton = searchButton;
        this.shareButton = shareButton;
        this.tvHeader = tvHeader;
        this.vDivider = vDivider;
    }

    /**
     * Looks the views up in order and throws on the first one that is absent. The root itself is
     * toolBarHeader.
     */
    @NonNull
    public static PregnancyAppGenericHeaderBinding bind(@NonNull View view) {
        // missingId is set before each lookup, so at the throw it holds the first id whose view
        // was null. For example, it is R.id.searchButton when the first three lookups succeed.
        int missingId = R.id.btn_header;
        ImageView btnHeader = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_header);
        if (btnHeader != null) {
            missingId = R.id.flBtnHeader;
            FrameLayout flBtnHeader = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.flBtnHeader);
            if (flBtnHeader != null) {
                missingId = R.id.moreImageButton;
                ImageButton moreImageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.moreImageButton);
                if (moreImageButton != null) {
                    missingId = R.id.searchButton;
                    ImageButton searchButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.searchButton);
                    if (searchButton != null) {
                        missingId = R.id.shareButton;
                        ImageButton shareButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.shareButton);
                        if (shareButton != null) {
                            missingId = R.id.tv_header;
                            TextView tvHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_header);
                            if (tvHeader != null) {
                                missingId = R.id.v_divider;
                                // The divider is kept as a plain View, so a view of any type under
                                // R.id.v_divider satisfies this lookup.
                                View vDivider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.v_divider);
                                if (vDivider != null) {
                                    return new PregnancyAppGenericHeaderBinding((ConstraintLayout) view, btnHeader, flBtnHeader, moreImageButton, searchButton, shareButton, tvHeader, vDivider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any null lookup. getResourceName turns missingId into its full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.toolBarHeader;
    }
}
