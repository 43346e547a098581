/*
 * Handles a second set of container events, chosen by the integer event given at construction, and
 * casts the data to the type each branch expects. It covers back presses, logging a button click
 * to AppsFlyer, navigation between the single test screens, opening TestInfoDialogFragment, links
 * from the inner test screen and the toolbar title. The navigation branch takes the Pair of
 * TestScreen and Bundle that singleTestLiveData carries, and maps the screen's ordinal to a
 * navigation action. The link branch writes currentScreen and posts to the view model's LiveData.
 * A later emission may then reach the navigation branch.
 */
package app.ui.testscontainer

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.ui.domains.tests.container.view.PregnancyAppTestsContainerFragment
import app.ui.testinfo.TestInfoDialogFragment
import app.ui.testscontainer.viewmodel.TestsContainerViewModel.TestScreen

class ContainerLiveDataObserver<T>(private val fragment: PregnancyAppTestsContainerFragment, private val event: Int) :
    Observer<T> {
    override fun onChanged(data: T) {
        when (event) {
            0 -> { // call "onBackPressed"
                // This goes through the activity's back handling rather than the fragment's
                // NavController.
                fragment.activity?.onBackPressed()
            }

            1 -> { // log a single button click to AppsFlyer
                val testData = data as PregnancyAppContentData
                // A null text is logged as an empty string.
                val text = testData.text ?: ""
                // binding!! throws if the fragment's view has already been destroyed.
                val toolbarTitle = fragment.binding!!.headerToolbar.toolbarTitle
                val context: Context = fragment.requireContext()
                val appsFlyerData = HashMap<String, Any>().apply {
                    put("TEXT", text)
                    put("TITLE", toolbarTitle)
                }
                val eventName = context.getString(R.string.appsflyer_log_single_button_click)
                AppsFlyerLib.getInstance()
                    .logEvent(context, eventName, appsFlyerData)
            }

            2 -> { // navigate to a single test screen - in case a test needs to be shown
                val testPair = data as Pair<TestScreen, Bundle>
                // Ordinals 1, 2 and 3 each map to one navigation action. Ordinal 0 or any higher
                // ordinal navigates nowhere.
                if (testPair.first.ordinal == 1) fragment.navigateTo(
                    R.id.action_pregnancyAppRecommendedTestForTrimester_to_pregnancyAppSingleTestFragment,
                    testPair.second
                )
                if (testPair.first.ordinal == 2) fragment.navigateTo(
                    R.id.action_pregnancyAppSingleTestFragment_to_pregnancyAppSingleTestInnerFragment,
                    testPair.second
                )
                if (testPair.first.ordinal == 3) fragment.navigateTo(
                    R.id.action_pregnancyAppSingleTestInnerFragment_to_pregnancyAppSingleTestLastFragment,
                    testPair.second
                )
            }

            3 -> { // open test info dialog fragment
                val testInfoDialogFragment = TestInfoDialogFragment()
                // The data must be a Bundle, and it becomes the dialog's arguments unchanged.
                testInfoDialogFragment.arguments = data as Bundle
                testInfoDialogFragment.show(fragment.parentFragmentManager, null)
            }

            4 -> { // single test inner screen - logic for a static link advice - url or other test
                val testData = data as PregnancyAppContentData
                fragment.containerViewModel?.apply {
                    if (testData.source == "Internal") {
                        val testId = Bundle().apply {
                            // For an internal link, pathUrl must parse as an Int. A null or
                            // non-numeric value throws here.
                            putInt("SELECTED_TEST_BUNDLE", testData.pathUrl!!.toInt())
                        }
                        // Unlike ContainerEventObserver's one-step advance, an internal link
                        // always targets SINGLE_TEST_INNER.
                        currentScreen = TestScreen.SINGLE_TEST_INNER
                        singleTestLiveData.value = Pair(currentScreen, testId)
                    } else if (testData.source == "External") {
                        if (testData.pathUrl != null) externalUrlLiveData.value = testData.pathUrl
                        // The whole content item is posted only while the current screen is
                        // SINGLE_TEST. The URL above is posted on any screen.
                        if (currentScreen == TestScreen.SINGLE_TEST) {
                            externalDataLiveData.value = testData
                        }
                    }
                }
            }

            else -> { // set the toolbar title
                val title = data as String
                // The view model maps the raw string to the displayed title. Its result is turned
                // into text with toString().
                fragment.binding!!.headerToolbar.toolbarTitle =
                    fragment.containerViewModel?.titleFor(title).toString()
            }
        }
    }
}
