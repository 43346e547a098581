/*
 * Observes events with no payload for the intro fragment. Kind 0 moves on to the next screen, and
 * any other kind reveals the title view.
 */
package app.onboarding.callbacks

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.Observer
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingIntroFragment

class IntroVisibilityObserver(private val fragment: PAOnBoardingIntroFragment, private val kind: Int) : Observer<Void?> {
    override fun onChanged(value: Void?) {
        when (kind) {
            0 -> fragment.navigateToNext()
            else -> {
                fragment.binding!!.titleView.visibility = View.VISIBLE
                // Fades the title from transparent to opaque over 1000 ms. Visibility is set first
                // so that the animation is drawn.
                val animation: Animation = AlphaAnimation(0f, 1f)
                animation.apply {
                    duration = 1000
                    fragment.binding!!.titleView.startAnimation(this)
                }
            }
        }

    }

}
