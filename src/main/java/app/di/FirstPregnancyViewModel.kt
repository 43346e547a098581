package app.di

import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.livedata.SingleLiveEvent
import app.mapping.ErrorMapper
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager

/**
 * Step state of the registration wizard (name, date of last period, number of fetuses) that
 * UserDetailsContainerFragment drives; repository receives the entered data and commits it at
 * the end.
 */
open class FirstPregnancyViewModel(
    errorMapper: ErrorMapper,
    val repository: UserDataManager,
    errorManager: ErrorManager
) : BaseViewModel(errorManager, errorMapper) {

    enum class NavigationState {
        NAME,
        DATE_OF_LAST_PERIOD,
        NUMBER_OF_OBVATIA,
        DATE_OF_FIRST_SONOGRAM
    }

    var navigationState: NavigationState = getStartState()

    /** The step to show next. */
    val navigationEvent = SingleLiveEvent<NavigationState>()

    /** Fired once the data is committed, to leave the wizard. */
    val navigateEvent = SingleLiveEvent<Void?>()

    /** The 1-based dot of the current step. */
    val stepIndexLiveData = MutableLiveData<Int>()
    val termsPanelVisible = MutableLiveData<Boolean>()
    val previousButtonVisible = MutableLiveData<Boolean>()
    val promptVisible = MutableLiveData<Boolean>()
    val termsEvent = SingleLiveEvent<Void?>()
    val backPressEvent = SingleLiveEvent<Void?>()
    val commitCompleted = SingleLiveEvent<Boolean>()
    val termsAcceptedEvent = SingleLiveEvent<Boolean>()

    open fun getStartState(): NavigationState = NavigationState.NAME

    /** Name, date of last period and number of fetuses are steps 1, 2 and 3. */
    open fun getStepForState(innerNavigationState: NavigationState): Int =
        when (innerNavigationState) {
            NavigationState.NAME -> 1
            NavigationState.DATE_OF_LAST_PERIOD -> 2
            NavigationState.NUMBER_OF_OBVATIA -> 3
            NavigationState.DATE_OF_FIRST_SONOGRAM -> 2
        }

    fun stepIndexFor(state: NavigationState): Int = getStepForState(state)

    /** Going back to the date step drops the date entered so far. */
    fun clearDateFields() {
        repository.lastPeriodDate = 0
    }

    open fun dismissPrompt() {
        promptVisible.value = false
    }
}
