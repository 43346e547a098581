package com.renletix.maccabipregnancy.ui.main.view.custom

import android.animation.Animator
import android.os.Handler
import ui.deferred.DeferredUiAction

class PostDelayedAnimationEndListener : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // Runs DeferredUiAction(2), which expands the sheet, 100 ms after the end, on the calling
        // thread's looper.
        Handler().postDelayed(DeferredUiAction(2), 100)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
