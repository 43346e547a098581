/*
 * Holds a ConstraintLayout root with a play ImageButton, a PAOnBoardingVideoView and a title
 * TextView. The constructor stores the views it is given in parameter order, and getRoot() returns
 * the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renletix.maccabipregnancy.ui.onboarding.customview.PAOnBoardingVideoView;

public final class OnBoardingVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton playButton;

    /**
     * Typed as the custom video view, so callers can use its own methods without a cast.
     */
    @NonNull
    public final PAOnBoardingVideoView videoView;

    @NonNull
    public final TextView titleView;

    public OnBoardingVideoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageButton imageButton, @NonNull PAOnBoardingVideoView paOnBoardingVideoView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.playButton = imageButton;
        this.videoView = paOnBoardingVideoView;
        this.titleView = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
