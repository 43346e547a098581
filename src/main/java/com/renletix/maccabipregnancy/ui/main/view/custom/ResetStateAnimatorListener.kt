/*
 * When an animation ends, marks the shared bottom sheet hidden and pushes false to its enabled and
 * visible events; the other callbacks do nothing.
 */
package com.renletix.maccabipregnancy.ui.main.view.custom

import android.animation.Animator

class ResetStateAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        PregnancyAppMainScreenBottomSheet.sharedViewModel.run {
            setSheetVisible(false)
            enabledEvent.value = false
            visibleEvent.value = false
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
