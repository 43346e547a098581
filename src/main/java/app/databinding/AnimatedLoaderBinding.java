/*
 * Holds a root constraint layout, an animation view and a title text view, all passed in
 * ready-made and stored unchanged. c() returns the root, so callers reach the whole layout through
 * that one view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedLoaderBinding implements z1.a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleView;

  public AnimatedLoaderBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView animationView, @NonNull TextView titleView) {
    this.root = root;
    this.animationView = animationView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View c() {
    return root;
  }
}
