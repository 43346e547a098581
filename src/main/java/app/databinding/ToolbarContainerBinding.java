/*
 * Groups a ConstraintLayout root, a ToolbarView header and a nested SimpleScrollBinding for the
 * content, all supplied ready-made. c() returns only rootLayout, so the content's own views are
 * reached through contentBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.ui.custom.ToolbarView;

public final class ToolbarContainerBinding implements z1.a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SimpleScrollBinding contentBinding;

    @NonNull
    public final ToolbarView headerToolbar;

    public ToolbarContainerBinding(@NonNull ConstraintLayout rootLayout, @NonNull SimpleScrollBinding contentBinding,
                                   @NonNull ToolbarView headerToolbar) {
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
        this.headerToolbar = headerToolbar;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }
}
