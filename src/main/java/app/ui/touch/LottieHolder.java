/*
 * Plain mutable holder pairing a Lottie animation view with another view, both assigned by the
 * caller.
 */
package app.ui.touch;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieHolder {
    public LottieAnimationView animationView;
    public View view;
}
