/*
 * Hides a text view when an animation starts, and removes another view from layout once the
 * animation ends.
 */
package app.anim

import android.animation.Animator
import android.view.View
import android.widget.TextView

class ViewVisibilityListener(
    private val hiddenView: View,
    private val fadingTextView: View,
) : Animator.AnimatorListener {
    /**
     * fadingTextView must be a TextView, or this cast throws.
     */
    override fun onAnimationStart(animation: Animator) {
        (fadingTextView as TextView).visibility = View.INVISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        hiddenView.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
