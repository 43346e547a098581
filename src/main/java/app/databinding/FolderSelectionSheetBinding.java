/*
 * Inflates the multiple-selection bottom sheet layout and wraps it, first checking that the action
 * text and the divider exist. The root FrameLayout is stored as both rootView and containerView;
 * the divider is checked but not kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletix.maccabipregnancy.R;

public final class FolderSelectionSheetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView actionTextView;

    @NonNull
    public final FrameLayout containerView;

    public FolderSelectionSheetBinding(@NonNull final FrameLayout view,
            @NonNull final TextView textView,
            @NonNull final FrameLayout containerView) {
        this.rootView = view;
        this.actionTextView = textView;
        this.containerView = containerView;
    }

    @NonNull
    public static FolderSelectionSheetBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                      ViewGroup viewGroup,
                                                      boolean attachToRoot) {
        // The layout is inflated with attachToRoot false and added by hand below, so a null
        // viewGroup works only when attachToRoot is false.
        final View inflate = layoutInflater.inflate(R.layout.pregnancy_folder_multiple_selection_bottom_sheet, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        // id tracks the view being checked so the exception can name it. For example, if the text
        // view is found but the divider is not, id becomes dividerView before the throw.
        int id = R.id.actionTextView;
        final TextView textView = ViewBindings.findChildViewById(inflate, R.id.actionTextView);
        if (textView != null) {
            // This cast requires the layout's root to be a FrameLayout.
            final FrameLayout frameLayout = (FrameLayout) inflate;
            if (ViewBindings.findChildViewById(inflate, R.id.dividerView) != null) {
                return new FolderSelectionSheetBinding(frameLayout, textView, frameLayout);
            }
            id = R.id.dividerView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
