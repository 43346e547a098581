/*
 * Holds a ConstraintLayout root, its action button and two nested bindings: a FrameBinding header
 * and an ImageButtonBinding footer. Nothing is looked up here; the constructor only stores what it
 * is given, and getRoot() returns the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    /**
     * The header and footer are bindings of included layouts, not plain views.
     */
    @NonNull
    public final FrameBinding header;

    @NonNull
    public final ImageButtonBinding footer;

    public ButtonPanelBinding(@NonNull final ConstraintLayout constraintLayout,
            @NonNull final Button actionButton,
            @NonNull final FrameBinding header,
            @NonNull final ImageButtonBinding footer) {
        this.rootView = constraintLayout;
        this.actionButton = actionButton;
        this.header = header;
        this.footer = footer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
