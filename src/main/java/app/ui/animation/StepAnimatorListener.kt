/*
 * Links one animation step to the next. When the target's animation ends, the target is cleaned up
 * and hidden first. The sequencer then plays the step at stepIndex, which the sequencer set to the
 * index after the target's.
 */
package app.ui.animation

import android.animation.Animator
import android.view.View
import app.animation.AnimationStyle
import app.lottie.AnimatedItem

class StepAnimatorListener(
    private val target: AnimatedItem,
    private val sequencer: AnimationSequencer,
    private val steps: ArrayList<AnimatedItem>,
    private val stepIndex: Int,
    private val endStyles: Map<Int, AnimationStyle>
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        target.run {
            cleanup()
            view.visibility = View.GONE
        }
        sequencer.animateStep(steps, stepIndex, endStyles)
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
