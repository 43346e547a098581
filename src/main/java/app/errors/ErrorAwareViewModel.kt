/*
 * Extends BaseViewModel with one-shot event channels: two without payload, two carrying an integer
 * and two carrying a string list with an optional integer.
 */
package app.errors

import app.errormapping.ErrorMapper
import app.error.ErrorManager
import app.livedata.SingleLiveEvent
import app.selectable.BaseViewModel

open class ErrorAwareViewModel(errorManager: ErrorManager, errorMapper: ErrorMapper) : BaseViewModel(errorManager, errorMapper) {
    val voidEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val voidEventSecond: SingleLiveEvent<Void> = SingleLiveEvent()
    val integerEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    val listEvent: SingleLiveEvent<Pair<MutableList<String>, Int?>> = SingleLiveEvent()
    val listEventSecond: SingleLiveEvent<Pair<MutableList<String>, Int?>> = SingleLiveEvent()
    val integerEventSecond: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Ends the selection flow: observers of voidEventSecond close the sheet.
     */
    fun finishFlow() {
        // Void has no instances, so null is the only value that can fire this event.
        voidEventSecond.value = null
    }
}
