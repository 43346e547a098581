package ticker

import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent

/** Signals each tick of its timer. */
class TickerViewModel : ViewModel() {
    val tickEvent = SingleLiveEvent<Void>()
}
