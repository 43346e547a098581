package app.pregnancy.state

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.fetus.BaseViewModel
import com.renletix.maccabipregnancy.database.PregnancyAppDataBase
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import com.renletix.maccabipregnancy.keptclasses.api.service.WeatherApiService
import com.renletix.maccabipregnancy.keptclasses.data.weeks.repository.PregnancyAppWeeksRepository
import daypart.DayPart
import disposables.DisposableGroup
import disposables.disposed
import errormapping.ErrorMapper
import events.SingleLiveEvent2
import helpers.CloseHelper

class WeekDetailsViewModel(
    userDataManager: UserDataManager,
    val weatherApiService: WeatherApiService,
    pregnancyAppDataBase: PregnancyAppDataBase,
    pregnancyAppWeeksRepository: PregnancyAppWeeksRepository,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(
    errorManager
) {
    val currentWeekData = MutableLiveData<DayPart>()

    init {
        // Created and never stored
        SingleLiveEvent2<Any>()
        SingleLiveEvent2<Any>()
        SingleLiveEvent2<Any>()
        MutableLiveData<Any>()
    }

    val refreshEvent = SingleLiveEvent2<Void>()
    val weekChangeEvent = SingleLiveEvent2<Void>()
    val weekNumberEvent = SingleLiveEvent2<Int>()
    val dayNumberEvent = SingleLiveEvent2<Int>()
    val openDetailsEvent = SingleLiveEvent2<Void>()
    val openLinkEvent = SingleLiveEvent2<Void>()
    val closeEvent = SingleLiveEvent2<Void>()
    val scrollEvent = SingleLiveEvent2<Void>()
    val retryEvent = SingleLiveEvent2<Void>()
    val showDialogEvent = SingleLiveEvent2<Void>()
    val dismissEvent = SingleLiveEvent2<Void>()
    val bundleEvent = SingleLiveEvent2<Bundle>()
    val positionEvent = SingleLiveEvent2<Int>()
    val timer = DisposableGroup()
    var weekIndex = 0

    // The names the home screen's posters use, onto the events the handlers observe.
    /** The rights-and-benefits section was tapped (MainNavigationHandler 1 opens eligibility). */
    val optionsNavigationEvent get() = scrollEvent
    /** The scroll position saved before leaving home (MainUiHandler 13 scrolls back to it). */
    val selectedWeek get() = positionEvent

    // The events PregnancyAppMainFragment observes, under the names the fragment and its
    // MainNavigationHandler / MainUiHandler branches use.
    val refreshWeekEvent get() = refreshEvent
    val hideTooltipEvent get() = weekChangeEvent
    val weekSelectedEvent get() = weekNumberEvent
    val weekChangedEvent get() = dayNumberEvent
    val openProfileEvent get() = openDetailsEvent
    val eligibilityClickEvent get() = openLinkEvent
    val hideDialogEvent get() = closeEvent
    val scrollToTopEvent get() = scrollEvent
    val articlesOpenedEvent get() = retryEvent
    val showTooltipEvent get() = dismissEvent
    val eligibilityVisibilityEvent get() = bundleEvent
    val loadingEvent get() = positionEvent

    // The same events under the names the handlers post them with.
    /** MainNavigationHandler posts the chosen test position (handled by its branch 0). */
    val weekSelected get() = weekSelectedEvent
    /** MainUiHandler 2 opens the tests container. */
    val testsEvent get() = eligibilityClickEvent
    /** MainNavigationHandler 3 opens the articles. */
    val articlesEvent get() = openProfileEvent
    /** MainNavigationHandler 1 opens eligibility. */
    val eligibilityEvent get() = scrollToTopEvent
    /** MainNavigationHandler 11 opens the fetus-movement counter. */
    val pelriRiaEvent get() = showDialogEvent
    /** MainNavigationHandler 13 opens my lists with the clicked item. */
    val myListItemClick get() = eligibilityVisibilityEvent
    /** MainUiHandler posts the tapped article's index (handled by its branch 0). */
    val scrollPosition get() = weekChangedEvent
    val disposables get() = timer
    /** MainUiHandler 11 (contraction-tracking button) → MainNavigationHandler 12. */
    val profileEvent get() = hideDialogEvent

    /**
     * Kotlin runs initializers in declaration order, so currentWeekData must be declared above
     * this block.
     */
    init {
        // Seeded once from the wall-clock time at construction; nothing in this class refreshes it
        // as time passes.
        currentWeekData.value = CloseHelper.fromMillis(System.currentTimeMillis())
    }

    override fun onCleared() {
        // The guard skips dispose when the group is already disposed, so clearing the model never
        // disposes it twice.
        if (!timer.disposed) {
            timer.dispose()
        }
    }
}
