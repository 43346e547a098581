/*
 * Chains two animations. When the arrow rotation it listens to ends, it starts expanding the
 * fragment's extra-info layout and hands on the listener that runs after the expansion. Start and
 * repeat events are ignored.
 */
package app.factory

import android.view.animation.Animation
import app.storage.ViewAnimations
import com.renletix.maccabipregnancy.ui.profile.PregnancyAppProfileFragment

internal class CollapseAnimationListener(
    private val fragment: PregnancyAppProfileFragment,
    private val expandAnimationListener: ExpandAnimationListener
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        ViewAnimations.expand(fragment.llExpandableExtraInfo, expandAnimationListener)
    }

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
