package fetusviewmodel

import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent

/**
 * State of one fetus-movement dialog: the number of movements counted so far, the age limit shown,
 * and the finish and locate button events.
 */
class PelriRiaViewModel : ViewModel() {
    val movementDoneNum = SingleLiveEvent<Int>()
    val ageLimit = SingleLiveEvent<Int>()
    val finishEvent = SingleLiveEvent<Void>()
    val locateEvent = SingleLiveEvent<Void>()
}
