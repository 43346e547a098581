/*
 * Feeds each ValueAnimator frame to one target, with the type chosen at construction deciding how
 * the animated value is read and applied: type 0 applies an Int color to a drawable, type 1 passes
 * a Float alpha to the target's d member, and any other type sets a Float text size on a TextView.
 * The target must match its type, or the casts throw ClassCastException.
 */
package animation

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.widget.TextView

import com.google.android.material.textfield.i_2

class AnimatedValueUpdater(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            COLOR_DRAWABLE -> {
                val color = animation.animatedValue as Int;
                val drawable = target as Drawable;

                // Only ShapeDrawable, GradientDrawable and ColorDrawable are recolored, and any
                // other Drawable is left unchanged without an error.
                when (drawable) {
                    is ShapeDrawable -> drawable.getPaint().color = color;
                    is GradientDrawable -> drawable.setColor(color);
                    is ColorDrawable -> drawable.setColor(color);
                }
            }

            TEXTINPUT_EYE_ALPHA -> {
                val alpha = animation.animatedValue as Float;
                val textInputEyeEndIconDelegate = target as i_2;
                textInputEyeEndIconDelegate.d.setAlpha(alpha);
            }

            else -> {
                // Every type other than 0 or 1 lands here, so an unknown type makes the updater
                // treat the target as a TextView.
                val textSize = animation.animatedValue as Float;
                val textView = target as TextView;
                textView.textSize = textSize;
            }
        }
    }

    companion object {
        const val TEXTINPUT_EYE_ALPHA = 1;
        const val COLOR_DRAWABLE = 0;
    }
}
