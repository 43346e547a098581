package jallalin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent

/** The self-test start: the loading flag and the id of the newly created test. */
class JallaLinViewModel : ViewModel() {
    val loadingEvent = MutableLiveData<Boolean>()
    val testIdEvent = SingleLiveEvent<String>()
}
