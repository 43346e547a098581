/*
 * Forwards an animation's end to an optional OnAnimationFinishedListener; a null callback makes
 * the end a no-op, and cancel, start and repeat are ignored.
 */
package com.renletix.maccabipregnancy.ui.mylists.customview

import android.animation.Animator

class AnimationEndCallbackListener(val callback: StrikeThroughAnimationTextView.OnAnimationFinishedListener?) :
        Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        callback?.onFinished()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
