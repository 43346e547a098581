package labs.observer

import android.view.View
import androidx.fragment.app.FragmentManager

internal class BackStackAccessibilityListener(private val fragmentManager: FragmentManager) : FragmentManager.OnBackStackChangedListener {

    // Only the top fragment that has a view stays visible to accessibility services
    override fun onBackStackChanged() {

        with(fragmentManager) {
            // lastOrNull gives null when no fragment has a view.
            val topFragment = fragments.lastOrNull { it.view != null }

            for (fragment in fragments) {
                // Hiding descendants keeps screen readers from reaching the views of fragments
                // below the top one.
                fragment.view?.importantForAccessibility = if (fragment == topFragment)
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                else
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
        }
    }
}
