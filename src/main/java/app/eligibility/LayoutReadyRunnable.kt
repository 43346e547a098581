package app.eligibility

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Runs once the lobby's view is about to draw with its new adapter: the fragment's postponed
 * enter transition starts then, so the shared cards are laid out before it plays.
 */
class LayoutReadyRunnable(private val view: View, private val fragment: Fragment) : Runnable {
    override fun run() {
        fragment.startPostponedEnterTransition()
    }
}
