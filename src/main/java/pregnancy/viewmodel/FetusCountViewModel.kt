package pregnancy.viewmodel

import app.mapping.ErrorMapper
import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.livedata.SingleLiveEvent2
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager

class FetusCountViewModel(
    errorMessageMapper: ErrorMapper,
    val userDataManager: UserDataManager,
    errorManager: ErrorManager
) :
    BaseViewModel(errorManager, errorMessageMapper) {

    var numOfObvatia = 1
    val numOfObvatiaData = MutableLiveData<Int>()

    val updateEvent = SingleLiveEvent2<Void>()

    /** The number picker's change signal (the registration screen observes updateEvent). */
    val numOfObvatiaChangedEvent get() = updateEvent

    init {
        // Copies the stored count into both the plain field and the LiveData, so the default of 1
        // never survives construction.
        numOfObvatiaData.value = userDataManager.getNumOfObvatia().also { numOfObvatia = it }
    }

    /** Hands the chosen number of fetuses to the user data (committed with the rest). */
    fun saveObvatiaNumber() {
        userDataManager.setNumOfObvatia(numOfObvatia)
    }
}
