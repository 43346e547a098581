package app.pregnancy.results2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent

/**
 * Carries the position of the tapped row from ResultsAdapter to its fragment.
 */
class AdapterSharedViewModel : ViewModel() {

    val advisorLiveData = SingleLiveEvent<Int>()

    /**
     * The same event as advisorLiveData.
     */
    val selectedPosition: MutableLiveData<Int>
        get() = advisorLiveData

    fun itemClicked(position: Int) {
        advisorLiveData.value = position
    }
}
