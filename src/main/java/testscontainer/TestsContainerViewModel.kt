package testscontainer

import android.os.Bundle
import app.error.ErrorManager
import app.livedata.SingleLiveEvent
import app.mapping.ErrorMapper
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager

/**
 * State of the tests container (PregnancyAppTestsContainerFragment): the inner screen shown, the
 * screen it was entered on, the selected test, the toolbar title and the container's events.
 */
class TestsContainerViewModel(
    errorMapper: ErrorMapper,
    val userDataManager: UserDataManager,
    errorManager: ErrorManager
) : BaseViewModel(errorManager, errorMapper) {

    enum class TestScreen {
        RECOMMENDED_TEST_FOR_TRIMESTER,
        SINGLE_TEST,
        SINGLE_TEST_INNER,
        TEST_RESULTS
    }

    var state: TestScreen = TestScreen.RECOMMENDED_TEST_FOR_TRIMESTER

    /** The screen the container was entered on. */
    var previousState: TestScreen? = null

    var selectedTestId: Int = 0

    /** The toolbar title shown when no description is posted. */
    private var currentTitle: String = ""

    /** The details screen last navigated to (1 = trimester list, 2 = single test). */
    @set:JvmName("setInnerStateValue")
    var innerState: Int = 0

    /** Holds the inner state the container records on each navigation. */
    val sharedPrefsHelper: TestsContainerViewModel get() = this

    val titleEvent = SingleLiveEvent<String>()
    val navigationEvent = SingleLiveEvent<Pair<TestScreen, Bundle?>>()
    val closeEvent = SingleLiveEvent<Pair<Boolean, String?>>()
    val shareEvent = SingleLiveEvent<String>()
    val backEvent = SingleLiveEvent<Pair<Bundle?, Boolean?>>()
    val dismissEvent = SingleLiveEvent<Pair<String?, String?>>()

    fun titleFor(description: String): String = if (description.isEmpty()) currentTitle else description

    fun setCurrentTitle(title: String) {
        currentTitle = title
        titleEvent.value = title
    }

    fun setInnerState(innerState: Int) {
        this.innerState = innerState
    }

    /** The screen just navigated to becomes the current state. */
    fun notifyNavigated() {
        navigationEvent.value?.let { state = it.first }
    }
}
