/*
 * Adapts a LottieAnimationView to the AnimatedItem contract by forwarding play, listener and
 * repeat calls to the view. reset() cancels the animation, rewinds progress to zero and drops
 * every listener. animationView is lateinit, so it must be assigned before any call.
 */
package app.lottie

import app.ui.animation.StepAnimatorListener
import com.airbnb.lottie.LottieAnimationView

class LottieAnimatorWrapper : AnimatedItem() {
    override lateinit var animationView: LottieAnimationView

    override fun play() = animationView.playAnimation()

    override fun clearListeners() = animationView.removeAllAnimatorListeners()

    override fun reset() = animationView.run {
        cancelAnimation()
        progress = 0f
        clearListeners()
    }

    override fun addListener(animatorListener: StepAnimatorListener) =
        animationView.addAnimatorListener(animatorListener)

    override fun setRepeatCount(count: Int) = animationView.run {
        repeatCount = count
    }
}
