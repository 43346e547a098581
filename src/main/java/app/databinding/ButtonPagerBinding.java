/*
 * Holds direct references to the views of a ConstraintLayout screen: an action button, a title, a
 * FrameLayout container and a nested SingleLinearBinding for the bottom bar. The caller builds it
 * from views it has already found, and getRoot() returns the layout passed first.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    /**
     * A nested binding object rather than a view, so the bottom bar's views are reached through
     * it.
     */
    @NonNull
    public final SingleLinearBinding bottomBar;

    @NonNull
    public final FrameLayout containerView;

    @NonNull
    public final TextView titleView;

    public ButtonPagerBinding(@NonNull final ConstraintLayout constraintLayout,
            @NonNull final Button actionButton,
            @NonNull final SingleLinearBinding bottomBar,
            @NonNull final FrameLayout containerView,
            @NonNull final TextView titleView) {
        this.rootView = constraintLayout;
        this.actionButton = actionButton;
        this.bottomBar = bottomBar;
        this.containerView = containerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
