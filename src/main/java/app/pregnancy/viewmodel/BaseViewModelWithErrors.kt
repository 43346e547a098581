/*
 * A result view model exposing one parameterless event. It calls subscribe() during construction,
 * before any caller can use it.
 */
package app.pregnancy.viewmodel

import app.error.ErrorManager
import app.fetus.ResultViewModel
import errormapping.ErrorMapper
import app.livedata.SingleLiveEvent2

class BaseViewModelWithErrors(errorManager: ErrorManager, errorMapper: ErrorMapper): ResultViewModel(errorManager) {
    val voidEvent = SingleLiveEvent2<Void>()

    init {
        subscribe()
    }
}
