package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Icon-and-title row under a ConstraintLayout root. All three views are non-null and fixed at
 * construction.
 */
public final class IconTextRowBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivBottomSheetItemCheckmark;

    @NonNull
    public final TextView tvBottomSheetItemText;

    public IconTextRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivBottomSheetItemCheckmark,
                              @NonNull TextView tvBottomSheetItemText) {
        this.rootLayout = rootLayout;
        this.ivBottomSheetItemCheckmark = ivBottomSheetItemCheckmark;
        this.tvBottomSheetItemText = tvBottomSheetItemText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
