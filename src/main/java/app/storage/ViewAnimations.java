/*
 * Builds height and rotation animations for views. expand and collapse change the layout height
 * frame by frame through an anonymous Animation. Each returns a duration derived from the height
 * at one dp per millisecond, so callers can schedule work after it. rotateImage turns an ImageView
 * around its centre and keeps the end angle.
 */
package app.storage;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import app.factory.CollapseAnimationListener;

/**
 *Animations for View objects
 */
public final class ViewAnimations {
    /**
     * Expand view animation
     *
     * @param target   view to animate
     * @param listener optional animation listener
     * @return duration
     */
    public static int expand(final View target, Animation.AnimationListener listener) {
        // Measures with the parent's current width as an exact constraint and an unspecified
        // height, so targetHeight is the full height the content wants at that width.
        int widthSpec = target.getParent() instanceof View
                ? View.MeasureSpec.makeMeasureSpec(((View) target.getParent()).getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        target.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = target.getMeasuredHeight();

        // The view starts one pixel tall and visible, then grows from there.
        target.getLayoutParams().height = 1;
        target.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public final void applyTransformation(float interpolatedTime, Transformation t) {
                // At the final frame the height becomes WRAP_CONTENT rather than the measured
                // pixel value, so later content changes can still resize the view.
                target.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                target.requestLayout();
            }

            @Override
            public final boolean willChangeBounds() {
                return true;
            }
        };
        if(listener!=null){
            a.setAnimationListener(listener);
        }

        // Pixels divided by density give the height in dp, which is used as milliseconds: 300 px
        // at density 2.0 gives 150 ms.
        int duration = (int) (targetHeight / target.getContext().getResources().getDisplayMetrics().density);

        // Expansion speed of 1dp/ms
        a.setDuration(duration);
        target.startAnimation(a);
        return duration;
    }

    /**
     * Collapse view animation
     * @param v view to animate
     * @return  duration
     */
    public static int collapse(View v, Animation.AnimationListener listener) {
        // Uses the last measured height, so it relies on the view having been measured; a height
        // of zero gives a zero-length animation.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            public final void applyTransformation(float interpolatedTime, Transformation t) {
                // At the last frame the view is hidden with GONE instead of shrinking to zero.
                // Before that the height falls linearly: 200 px at time 0.25 gives 150 px.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public final boolean willChangeBounds() {
                return true;
            }
        };
        if(listener!=null){
            a.setAnimationListener(listener);
        }

        // Collapse speed of 1dp/ms
        int duration = (int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density);

        a.setDuration(duration);
        v.startAnimation(a);
        return duration;


    }


    public static void rotateImage(ImageView imageView, int duration, float fromDegrees, float toDegrees, final CollapseAnimationListener listener) {
        // The set shares its DecelerateInterpolator with its children, and fill-after keeps the
        // image at toDegrees when the animation ends.
        AnimationSet down_set = new AnimationSet(true);
        down_set.setInterpolator(new DecelerateInterpolator());

        down_set.setFillAfter(true);
        down_set.setFillEnabled(true);

        // Pivot values of 0.5 relative to self rotate the image about its own centre.
        RotateAnimation downAnimation = new RotateAnimation(

                fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        if (listener != null) {
            down_set.setAnimationListener(listener);
        }

        downAnimation.setDuration(duration);
        downAnimation.setFillAfter(true);
        down_set.addAnimation(downAnimation);
        imageView.startAnimation(down_set);

    }
}
