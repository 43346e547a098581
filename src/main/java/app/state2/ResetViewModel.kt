/*
 * Holds one-shot UI events for a screen. Only resetLiveData is fired here, by reset(); the other
 * events and firstLaunch are public for callers to fire or observe.
 */
package app.state2

import app.mapping.ErrorMapper
import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.livedata.SingleLiveEvent2

class ResetViewModel constructor(
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {
    val resetLiveData: SingleLiveEvent2<Void> = SingleLiveEvent2<Void>()
    val dismissLiveData: SingleLiveEvent2<Void> = SingleLiveEvent2<Void>()
    val flagLiveData: SingleLiveEvent2<Boolean> = SingleLiveEvent2<Boolean>()
    val closeLiveData: SingleLiveEvent2<Void> = SingleLiveEvent2<Void>()
    val backLiveData: SingleLiveEvent2<Void> = SingleLiveEvent2<Void>()
    val finishLiveData: SingleLiveEvent2<Void> = SingleLiveEvent2<Void>()
    val visibilityLiveData: SingleLiveEvent2<Void> = SingleLiveEvent2<Void>()
    /**
     * Starts true on each new instance, and nothing in this class changes it.
     */
    var firstLaunch = true
    fun reset() {
        // A Void event carries no value, so null is the only payload and the set itself is the
        // signal.
        resetLiveData.value = null
    }
}
