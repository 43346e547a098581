/*
 * Runs paired appear and disappear animations through a View's property animator. fadeIn snaps the
 * view to transparent and zero scale, then grows and fades it to full size over 300 ms, with a
 * listener making it visible as it starts. fadeOut shrinks the view to 0.7 while fading it out
 * over 250 ms, then marks it INVISIBLE.
 */
package app.anim

import android.animation.Animator
import android.view.View

object ViewAnimations {

    private const val ANIMATION_DURATION = 300L
    private const val FADE_IN_DURATION = 300L
    private const val FADE_OUT_DURATION = 250L
    private const val SCALE_FACTOR = 0.7f
    /**
     * These also serve as the alpha endpoints, where 0 is transparent and 1 is opaque.
     */
    private const val SCALE_START = 0f
    private const val SCALE_END = 1f

    fun fadeIn(view: View) {
        // Resetting first makes the animation always cover the full range, even if the view was
        // already showing.
        view.alpha = 0f
        view.scaleX = SCALE_START
        view.scaleY = SCALE_START

        view.animate()
            .alpha(SCALE_END)
            .scaleX(SCALE_END)
            .scaleY(SCALE_END)
            .setDuration(ANIMATION_DURATION)
            .setListener(FadeInListener(view))
            .start()
    }

    fun fadeOut(view: View) {
        view.animate()
            .alpha(SCALE_START)
            .setDuration(FADE_OUT_DURATION)
            .scaleX(SCALE_FACTOR)
            .scaleY(SCALE_FACTOR)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    // INVISIBLE keeps the view's layout space, so the surrounding views do not
                    // shift.
                    view.visibility = View.INVISIBLE
                }
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            }).start()
    }

    private class FadeInListener(
        private val view: View
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            view.visibility = View.VISIBLE
        }
        override fun onAnimationEnd(animation: Animator) {
        }
        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
    }
}
