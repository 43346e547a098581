/*
 * Holds the values for a fetus count screen. The count is read once from UserDataManager's
 * savedUserNumberOfObvatia when the model is created, and closeEvent is a payload-free event for
 * the screen.
 */
package app.home

import app.error.ErrorManager
import app.livedata.SingleLiveEvent
import app.mapping.ErrorMapper
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager

class FetusCountViewModel(
    errorMapper: ErrorMapper,
    userDataManager: UserDataManager,
    errorManager: ErrorManager
) : BaseViewModel(errorManager, errorMapper) {

    val closeEvent = SingleLiveEvent<Void?>()
    val fetusCount = SingleLiveEvent<Int>()

    init {
        fetusCount.value = userDataManager.savedUserNumberOfObvatia
    }

}
