/*
 * Routes each animator tick by a kind code fixed at construction. Kind 0 paints the intro
 * fragment's video view with the animated color. Kind 1 passes the tick, with the stored view, to
 * a wrapped view-property listener.
 */
package app.onboarding.callbacks

import android.animation.ValueAnimator
import android.view.View
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingIntroFragment
import androidx.core.view.ViewPropertyAnimatorUpdateListener

class AnimationUpdateListener private constructor(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    constructor(fragment: PAOnBoardingIntroFragment) : this(fragment, 0)

    /**
     * view is assigned only after delegation, so it is non-null only for kind 1. That is the only
     * branch that reads it.
     */
    constructor(listener: ViewPropertyAnimatorUpdateListener, view: View) : this(listener, 1)
    {
        this.view = view
    }

    /** The animated view that the update listener of kind 1 is handed. */
    private var view: View? = null

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val let = target as PAOnBoardingIntroFragment
                val binding = let.binding!!
                val value = animation.animatedValue as Int
                binding.videoView.setBackgroundColor(value)

            }
            else -> {
                val let = target as ViewPropertyAnimatorUpdateListener

                let.onAnimationUpdate(view!!)
            }
        }
    }

}
