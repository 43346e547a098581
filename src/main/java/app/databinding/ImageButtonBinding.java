/*
 * Holds a ConstraintLayout root with a close ImageButton, a FrameLayout container and a message
 * TextView, all passed to the constructor already found.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final FrameLayout containerView;

    @NonNull
    public final TextView messageView;

    /**
     * The root comes last in the parameters but is stored as rootView, which getRoot() returns;
     * the container is the first argument.
     */
    public ImageButtonBinding(@NonNull final FrameLayout containerView,
            @NonNull final ImageButton closeButton,
            @NonNull final TextView messageView,
            @NonNull final ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.closeButton = closeButton;
        this.containerView = containerView;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
