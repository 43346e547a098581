package app.eligibility

import android.animation.Animator
import com.renletix.maccabipregnancy.ui.eligibility.view.EligibilityLobbyFragment

internal class EligibilityAnimatorListener(private val fragment: EligibilityLobbyFragment) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * Focus moves only while the fragment is added. binding is force-unwrapped, so it must be non-null
     * whenever that check passes.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (fragment.isAdded) {
            fragment.binding!!.toolbar.getFocusToToolBar()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
