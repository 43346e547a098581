/*
 * Holds four single-event streams and adds no logic to BaseViewModel: three carry a Void payload,
 * where only the firing matters, and one carries a String message.
 */
package app.presentation

import app.error.ErrorManager
import app.mapping.ErrorMapper
import app.livedata.SingleLiveEvent2
import app.selectable.BaseViewModel

class ActionViewModel(errorManager: ErrorManager, errorMapper: ErrorMapper) : BaseViewModel(errorManager, errorMapper) {
    val openEvent: SingleLiveEvent2<Void> = SingleLiveEvent2()
    val confirmEvent: SingleLiveEvent2<Void> = SingleLiveEvent2()
    val message: SingleLiveEvent2<String> = SingleLiveEvent2()
    val closeEvent: SingleLiveEvent2<Void> = SingleLiveEvent2()
}
