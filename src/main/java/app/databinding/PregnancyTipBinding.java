/*
 * Holds a ConstraintLayout root with an icon and two text views, all passed to the constructor
 * already found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PregnancyTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    /**
     * The parameters put the icon first and the root last. The first text view becomes titleView
     * and the second becomes subtitleView, so swapping them swaps the texts on screen.
     */
    public PregnancyTipBinding(@NonNull final ImageView imageView,
                               @NonNull final TextView textView1,
                               @NonNull final TextView textView2,
                               @NonNull final ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.titleView = textView1;
        this.iconView = imageView;
        this.subtitleView = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
