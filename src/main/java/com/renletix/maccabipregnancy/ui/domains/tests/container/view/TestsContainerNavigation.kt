package com.renletix.maccabipregnancy.ui.domains.tests.container.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import testscontainer.TestsContainerViewModel

/** Inner state values the container records (the TESTS_CONTAINER_INNER_STATE_BUNDLE values). */
const val RECOMMENDED_TEST_DETAILS_STATE = 1
const val TEST_DETAILS_STATE = 2

/** The AppsFlyer events the tests container logs, under their constant names. */
enum class AppsFlyerEvents {
    TAP_STAY_HEALTHY,
    GET_MORE_INFO_PRESSED
}

internal fun PregnancyAppTestsContainerFragment.logAppsFlyerEvent(event: AppsFlyerEvents) {
    AppsFlyerLib.getInstance().logEvent(requireContext(), event.name, null)
}

/**
 * Moves the inner graph to the screen: the trimester list is the graph's start, a single test
 * opens from it, and its links lead on to the inner and the last page.
 */
internal fun PregnancyAppTestsContainerFragment.handleNavigation(dest: Pair<TestsContainerViewModel.TestScreen, Bundle?>) {
    when (dest.first) {
        TestsContainerViewModel.TestScreen.SINGLE_TEST -> navigateTo(
            R.id.action_pregnancyAppRecommendedTestForTrimester_to_pregnancyAppSingleTestFragment,
            dest.second
        )
        TestsContainerViewModel.TestScreen.SINGLE_TEST_INNER -> navigateTo(
            R.id.action_pregnancyAppSingleTestFragment_to_pregnancyAppSingleTestInnerFragment,
            dest.second
        )
        // The screen after the inner page (back from it returns to the inner page): the last page.
        TestsContainerViewModel.TestScreen.TEST_RESULTS -> navigateTo(
            R.id.action_pregnancyAppSingleTestInnerFragment_to_pregnancyAppSingleTestLastFragment,
            dest.second
        )
        else -> {}
    }
}

/**
 * With keep, the back press does what back does on the main graph: the container itself is
 * popped.
 */
internal fun PregnancyAppTestsContainerFragment.shouldKeepSuperBackBehavior(keep: Boolean) {
    if (keep) {
        findNavController().popBackStack()
    }
}

/** Pops the main graph back to the pregnancy app's main screen. */
fun NavController.popBackStackToDestinationPregnancyApp() {
    popBackStack(R.id.pregnancyAppMainFragment, false)
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
