/*
 * Forwards only the end of an Animator run to an AnimationEndCallback, and ignores start, cancel
 * and repeat events.
 */
package app.anim

import android.animation.Animator
import app.ui.contractionlist.AnimationEndCallback

class AnimationEndCallbackListener(private val callback: AnimationEndCallback) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    /**
     * A cancelled animator also ends, so this also fires after a cancellation.
     */
    override fun onAnimationEnd(animator: Animator) {
        callback.onAnimationFinished()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
