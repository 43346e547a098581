/*
 * Pairs a ConstraintLayout root with a ToolbarView header, both supplied by the caller and fixed
 * once set. c() returns the root, and the toolbar is reached through headerToolbar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.ui.custom.ToolbarView;

public final class ToolbarOnlyBinding implements z1.a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ToolbarView headerToolbar;

    public ToolbarOnlyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ToolbarView headerToolbar) {
        this.rootLayout = rootLayout;
        this.headerToolbar = headerToolbar;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }
}
