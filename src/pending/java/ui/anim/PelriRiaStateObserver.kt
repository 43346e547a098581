/*
 * Applies view model state updates to the fragment's views, with one instance per kind chosen by
 * stateEventId. Each branch casts the payload to its own type: Boolean for card visibility (0) and
 * for the idle or running switch (3), Int for the animator state (1) and the enabled movement
 * count (4), nullable Int for the week title (2), and String for every other id. Branch 3 animates
 * the two text panels in and out, and it only starts an animation on a panel whose visibility has
 * to change.
 */
package ui.anim

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaFragment

class PelriRiaStateObserver(
    @JvmField val fragment: PelriRiaFragment,
    @JvmField val stateEventId: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (stateEventId) {
            0 -> {
                // GONE, not INVISIBLE, so the layout also gives up the card's space.
                fragment.binding!!.cardView.visibility = if (t as Boolean) View.VISIBLE else View.GONE
            }
            1 -> {
                val text = fragment.getString(R.string.a11y_felt_movement)
                // The same prefix is used as in the start-inspection label, and it is set before
                // each state animation so the label matches the new state.
                fragment.binding!!.statesAnimatorView.contentDescription = "\u05dc\u05d7\u05e6\u05df " + text
                val value = t as Int
                fragment.binding!!.statesAnimatorView.animateToState(value)
            }
            2 -> {
                // Because of the nullable cast, a null week count is passed to getString as a
                // format argument and does not throw.
                val weeks = t as Int?
                fragment.binding!!.titleText.text = fragment.getString(
                    R.string.fetus_movements_alert_above_week_indicator,
                    weeks
                )
            }
            3 -> {
                val value = t as Boolean
                if (value) {
                    // Checking the current visibility first means a repeated true does not restart
                    // the fade-in on a panel that is already shown.
                    if (fragment.binding!!.llIdleRoot.visibility != View.VISIBLE) {
                        fragment.binding!!.llIdleRoot.visibility = View.VISIBLE
                        val anim = AnimationUtils.loadAnimation(
                            fragment.activity,
                            R.anim.fetus_movements_display_text_anim
                        )
                        fragment.binding!!.llIdleRoot.startAnimation(anim)
                    }
                    if (fragment.binding!!.llRunningRoot.visibility == View.VISIBLE) {
                        val anim = AnimationUtils.loadAnimation(
                            fragment.activity,
                            R.anim.fetus_movements_hide_text_anim
                        )
                        // The running panel is not hidden here, so it stays visible while the hide
                        // animation plays. The listener is given that panel to handle once the
                        // animation ends.
                        anim.setAnimationListener(HideOnAnimationEnd(fragment.binding!!.llRunningRoot))
                        fragment.binding!!.llRunningRoot.startAnimation(anim)
                    }
                } else {
                    if (fragment.binding!!.llIdleRoot.visibility == View.VISIBLE) {
                        val anim = AnimationUtils.loadAnimation(
                            fragment.activity,
                            R.anim.fetus_movements_hide_text_anim
                        )
                        anim.setAnimationListener(HideOnAnimationEnd(fragment.binding!!.llIdleRoot))
                        fragment.binding!!.llIdleRoot.startAnimation(anim)
                    }
                    // This mirrors the true branch. The running panel is made visible before its
                    // fade-in starts, because an animation on a view that is not visible would not
                    // be seen.
                    if (fragment.binding!!.llRunningRoot.visibility != View.VISIBLE) {
                        fragment.binding!!.llRunningRoot.visibility = View.VISIBLE
                        val anim = AnimationUtils.loadAnimation(
                            fragment.activity,
                            R.anim.fetus_movements_display_text_anim
                        )
                        fragment.binding!!.llRunningRoot.startAnimation(anim)
                    }
                }
            }
            4 -> {
                val movements = t as Int
                // The count is passed to the indicator unchanged, for example 3 enables three
                // movement marks as the indicator defines them.
                fragment.binding!!.indicator.setNumberOfEnabledMovements(movements)
            }
            else -> {
                // Every id outside 0 to 4 expects a String here, and a null payload throws at this
                // cast.
                val message = t as String
                fragment.binding!!.messageText.text = message
            }
        }
    }
}
