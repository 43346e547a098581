/*
 * Pushes each frame of a ValueAnimator into one TextView, as either text size or text color
 * depending on kind.
 */
package app.anim

import android.animation.ValueAnimator
import android.widget.TextView
import com.renletix.maccabipregnancy.ui.mylists.customview.StrikeThroughAnimationTextView

// Updates TextView properties (like size or color) based on the animation value.
class TextAnimationUpdater(
    private val textView: TextView,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Kind 0 needs a Float-valued animator; every other kind needs Int color values, or the
        // cast throws.
        when (kind) {
            0 -> {
                val animatedValue = animation.animatedValue as Float
                // The setter takes scaled-pixel units.
                textView.textSize = animatedValue
            }

            else -> {
                val defaultColor = StrikeThroughAnimationTextView.DEFAULT_VALUE
                textView.setTextColor(animation.animatedValue as Int)
            }
        }
    }

}
