/*
 * Reacts to values from the tests container by running the branch chosen by the integer event
 * given at construction, so each stream needs its own instance. The data is cast to the type that
 * branch expects, and a mismatched pairing throws ClassCastException. Branches 1, 2 and the
 * default one read or write the fragment's containerViewModel. They advance its currentScreen and
 * publish a Pair of screen and Bundle on singleTestLiveData, or post to bundleLiveData or
 * externalUrlLiveData. The other branches act directly: they pop the navigation back stack or open
 * a URL in a browser.
 */
package app.ui.testscontainer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.ui.domains.tests.container.view.PregnancyAppTestsContainerFragment
import app.livedata.SingleLiveEvent2
import app.ui.testscontainer.viewmodel.TestsContainerViewModel.TestScreen

class ContainerEventObserver<T>(private val fragment: PregnancyAppTestsContainerFragment, private val event: Int) :
    Observer<T> {

    override fun onChanged(data: T) {
        when (event) {

            // Here the data is ignored and only the emission matters.
            0 -> { // pop the back stack
                fragment.findNavController().popBackStack()
            }

            1 -> { // advance to the next test screen with the selected test
                // For this event the data must be an Int test id.
                val testId = data as Int
                val singleTestObject = fragment.containerViewModel
                if (singleTestObject != null) {
                    val testBundle = Bundle().apply {
                        // The same "SELECTED_TEST_BUNDLE" key is used by every branch that carries
                        // a test id.
                        putInt("SELECTED_TEST_BUNDLE", testId)
                    }
                    // The screen moves one step forward: ordinal 0 goes to SINGLE_TEST, 1 to
                    // SINGLE_TEST_INNER and 2 to SINGLE_TEST_LAST. Any later screen publishes
                    // nothing.
                    when (singleTestObject.currentScreen.ordinal) {
                        0 -> {
                            singleTestObject.apply {
                                currentScreen = TestScreen.SINGLE_TEST
                                singleTestLiveData.value = Pair(currentScreen, testBundle)
                            }
                        }

                        1 -> {
                            singleTestObject.apply {
                                currentScreen = TestScreen.SINGLE_TEST_INNER
                                singleTestLiveData.value = Pair(currentScreen, testBundle)
                            }
                        }

                        2 -> {
                            singleTestObject.apply {
                                currentScreen = TestScreen.SINGLE_TEST_LAST
                                singleTestLiveData.value = Pair(currentScreen, testBundle)
                            }
                        }

                        else -> {}
                    }
                }
            }

            2 -> { // logic for a static link advice - url or other test
                val testData = data as PregnancyAppContentData
                val objectPointer = fragment.containerViewModel
                if (objectPointer != null) {
                    // The source must match "Internal" or "External" exactly. Any other value does
                    // nothing.
                    if (testData.source == "Internal") {
                        val testId = Bundle().apply {
                            // For an internal link, pathUrl holds a test id. A null or non-numeric
                            // value throws here.
                            putInt("SELECTED_TEST_BUNDLE", testData.pathUrl!!.toInt())
                        }
                        (objectPointer.bundleLiveData as SingleLiveEvent2<Bundle>).value = testId
                    } else if (testData.source == "External") {
                        // A null pathUrl is skipped, so no URL is posted.
                        if (testData.pathUrl != null) objectPointer.externalUrlLiveData.value = testData.pathUrl
                    }
                }
            }

            3 -> { // in case url link is provided
                val url = data as String
                val browserIntent = Intent(Intent.ACTION_VIEW)
                // The string is parsed as a URI with no validation. Android chooses the app that
                // handles ACTION_VIEW.
                browserIntent.data = Uri.parse(url)
                // If the fragment is detached, activity is null and no browser is started.
                fragment.activity?.startActivity(browserIntent)
            }

            else -> { // navigate to the last test screen
                val lastTestData = data as PregnancyAppContentData
                val objectPointer = fragment.containerViewModel
                if (objectPointer != null) {
                    val testId = Bundle()
                    // A null pathUrl or one equal to "0" leaves the screen and singleTestLiveData
                    // unchanged.
                    if (lastTestData.pathUrl != null) {
                        if (lastTestData.pathUrl != "0") {
                            testId.putInt("SELECTED_TEST_BUNDLE", lastTestData.pathUrl!!.toInt())
                            // This jumps straight to SINGLE_TEST_LAST from any current screen,
                            // skipping the one-step order of event 1.
                            objectPointer.currentScreen = TestScreen.SINGLE_TEST_LAST
                            objectPointer.singleTestLiveData.value = Pair(objectPointer.currentScreen, testId)
                        }
                    }
                }
            }
        }
    }
}
