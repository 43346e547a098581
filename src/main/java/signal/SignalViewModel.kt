/*
 * Exposes a Void-typed event, so observers receive a signal with no data attached.
 */
package signal

import mapping.ErrorMapper
import app.error.ErrorManager
import app.selectable.BaseViewModel
import livedata.SingleLiveEvent2

class SignalViewModel(errorManager: ErrorManager, errorMapper : ErrorMapper) : BaseViewModel(errorManager,errorMapper) {

    val signal = SingleLiveEvent2<Void>()
}
