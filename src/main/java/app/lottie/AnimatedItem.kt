package app.lottie

import android.view.View
import app.ui.animation.StepAnimatorListener
import com.airbnb.lottie.LottieAnimationView

/**
 * One animation of a states animator, registered under [id]; subclasses play it on their view.
 */
abstract class AnimatedItem {
    var id: Int = -1

    abstract var animationView: LottieAnimationView

    val view: View
        get() = animationView

    fun view(): View = animationView

    /** Setting a listener registers it on the animation, so it hears when this step ends. */
    var listener: StepAnimatorListener? = null
        set(value) {
            field = value
            if (value != null) addListener(value)
        }

    abstract fun play()

    abstract fun clearListeners()

    abstract fun reset()

    abstract fun addListener(animatorListener: StepAnimatorListener)

    abstract fun setRepeatCount(count: Int)

    fun applyStyle(style: Int) = setRepeatCount(style)

    fun cleanup() = clearListeners()
}
