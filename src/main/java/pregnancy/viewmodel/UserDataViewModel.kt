/*
 * Exposes the user data manager and a one-shot event to a screen, handing the error dependencies
 * to BaseViewModel.
 */
package pregnancy.viewmodel

import app.mapping.ErrorMapper
import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.livedata.SingleLiveEvent2
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager

class UserDataViewModel(
    errorMessageMapper: ErrorMapper,
    val userDataManager: UserDataManager,
    errorManager: ErrorManager
) :
    BaseViewModel(errorManager, errorMessageMapper) {

    /**
     * Typed Void, so it carries only the signal and no value.
     */
    val singleEvent = SingleLiveEvent2<Void>()
}
