/*
 * Runs when the extra-info layout finishes expanding. It scrolls the profile's scroll view only
 * when built with expanded true; with false it does nothing.
 */
package app.factory

import android.view.animation.Animation
import com.renletix.maccabipregnancy.ui.profile.PregnancyAppProfileFragment

class ExpandAnimationListener(
    private val expanded: Boolean,
    private val fragment: PregnancyAppProfileFragment
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        if (expanded) {
            // Smoothly scroll to y = the scroll view's own bottom edge
            val bottom = fragment.binding!!.scrollView.bottom
            fragment.binding!!.scrollView.let {
                // smoothScrollBy takes deltas, so subtracting the current scroll gives an absolute
                // target. For example, scrollX 0, scrollY 200 and bottom 900 scroll by (0, 700).
                it.smoothScrollBy(0 - it.scrollX, bottom - it.scrollY)
            }
        }
    }

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
