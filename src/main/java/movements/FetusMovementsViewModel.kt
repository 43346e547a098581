package movements

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds how many of the fetus movement indicators are enabled. Built by the default factory,
 * scoped to the fragment that hosts the indicator.
 */
class FetusMovementsViewModel : ViewModel() {
    val enabledMovementsEvent = MutableLiveData<Int>()
}
