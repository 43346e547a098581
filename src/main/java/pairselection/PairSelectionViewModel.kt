package pairselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent

/** Holds the selected pair and signals each new selection. */
class PairSelectionViewModel : ViewModel() {
    val selectedPair = MutableLiveData<Pair<Any?, Any?>>()
    val pairSelectedEvent = SingleLiveEvent<Void>()
}
