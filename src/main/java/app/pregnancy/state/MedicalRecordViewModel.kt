package app.pregnancy.state

import androidx.lifecycle.MutableLiveData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import app.error.ErrorManager
import app.fetus.ResultViewModel
import errormapping.ErrorMapper
import events.SingleLiveEvent2
import listitems.MyListItem

class MedicalRecordViewModel(errorManager: ErrorManager, errorMapper: ErrorMapper) :
    ResultViewModel(errorManager) {
    val integerEventA = SingleLiveEvent2<Int>()
    val integerEventB = SingleLiveEvent2<Int>()
    val weekContentEvent = SingleLiveEvent2<PregnancyAppContentData>()
    val previousContentEvent = SingleLiveEvent2<PregnancyAppContentData>()
    val nextContentEvent = SingleLiveEvent2<PregnancyAppContentData>()
    val stringEvent = SingleLiveEvent2<String>()
    val refreshEvent = SingleLiveEvent2<Void>()
    /**
     * The Void events here carry no payload and can only be fired with null.
     */
    val backEvent = SingleLiveEvent2<Void>()
    val saveEvent = SingleLiveEvent2<Void>()
    val clearEvent = SingleLiveEvent2<Void>()
    var isLoading: Boolean = false
    /**
     * Plain MutableLiveData, unlike the other events, so an observer that registers later still
     * receives the last value set.
     */
    val navigationEvent = MutableLiveData<Void>()
    val dialogEvent = SingleLiveEvent2<MyListItem>()
    val showEvent = SingleLiveEvent2<Void>()

    init {
        // subscribe() runs once, during construction.
        subscribe()
    }
}
