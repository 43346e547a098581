package navigation

import android.os.Bundle

/**
 * Implemented by the host activity; BaseFragment requires it in onAttach.
 */
interface PregnancyAppNavigationController {
    fun navigate(destinationId: Int, data: Bundle?, clearBackstack: Boolean)
    fun navigateToMain()
}
