package app.pregnancy.state

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.fetus.BaseViewModel
import com.renletix.maccabipregnancy.database.PregnancyAppDataBase
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import com.renletix.maccabipregnancy.keptclasses.api.service.WeatherApiService
import com.renletix.maccabipregnancy.keptclasses.data.weeks.repository.PregnancyAppWeeksRepository
import a1.LoginBackgroundHour as DayPart
import io.reactivex.disposables.CompositeDisposable as DisposableGroup
import app.mapping.ErrorMapper
import app.livedata.SingleLiveEvent2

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

    // Events that only the home screen's handlers post (nothing observes them here).
    val optionsNavigationEvent = SingleLiveEvent2<Void>()
    val selectedWeek = SingleLiveEvent2<Int>()

    init {
        // Created and never stored
        MutableLiveData<Any>()
    }

    // The events PregnancyAppMainFragment observes; each is handled by the MainNavigationHandler or
    // MainUiHandler branch the fragment pairs it with.
    val refreshWeekEvent = SingleLiveEvent2<Void>()
    val hideTooltipEvent = SingleLiveEvent2<Void>()
    val weekSelectedEvent = SingleLiveEvent2<Int>()
    val weekChangedEvent = SingleLiveEvent2<Int>()
    val openProfileEvent = SingleLiveEvent2<Void>()
    val eligibilityClickEvent = SingleLiveEvent2<Void>()
    val hideDialogEvent = SingleLiveEvent2<Void>()
    val scrollToTopEvent = SingleLiveEvent2<Void>()
    val articlesOpenedEvent = SingleLiveEvent2<Void>()
    val showDialogEvent = SingleLiveEvent2<Void>()
    val showTooltipEvent = SingleLiveEvent2<Void>()
    val eligibilityVisibilityEvent = SingleLiveEvent2<Bundle>()
    val loadingEvent = SingleLiveEvent2<Int>()
    val timer = DisposableGroup()
    var weekIndex = 0

    // The same events under the names the handlers post them with.
    /** Fired by DispatchingFunction 0 when the tooltip timer ends. */
    val weekChangeEvent get() = hideTooltipEvent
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
    /** MainUiHandler 13 scrolls to the position. */
    val scrollPosition get() = loadingEvent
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
        currentWeekData.value = DayPart.fromTime(System.currentTimeMillis())
    }

    override fun onCleared() {
        // The guard skips dispose when the group is already disposed, so clearing the model never
        // disposes it twice.
        if (!timer.isDisposed) {
            timer.dispose()
        }
    }
}
