/*
 * Starts the first-pregnancy flow on the date-of-last-period screen, numbers its steps for display
 * and hides the prompt on dismiss.
 */
package app.di

import app.error.ErrorManager
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import errors.ErrorMapper

class DateOfLastPeriodViewModel constructor(
    errorMapper: ErrorMapper,
    dataManager: UserDataManager,
    errorManager: ErrorManager
): FirstPregnancyViewModel(errorMapper, dataManager, errorManager){
    override fun getStartState(): NavigationState {
        return NavigationState.DATE_OF_LAST_PERIOD
    }

    /**
     * Only the two date screens are numbered; every other state reports step 1, the same as the
     * first screen.
     */
    override fun getStepForState(innerNavigationState: NavigationState): Int {
        return when (innerNavigationState) {
            NavigationState.DATE_OF_LAST_PERIOD -> 1
            NavigationState.DATE_OF_FIRST_SONOGRAM -> 2
            else -> 1
        }
    }

    override fun dismissPrompt() {
        promptVisible.value = false
    }
}
