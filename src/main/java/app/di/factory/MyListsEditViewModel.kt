/*
 * Declares one-shot events for loading, reset and submit, a live error count and a mutable
 * editable flag, which starts false; the class adds no logic of its own.
 */
package app.di.factory

import app.error.ErrorManager
import app.selectable.BaseViewModel
import errormapping.ErrorMapper
import livedata.SingleLiveEvent

class MyListsEditViewModel(
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

    val loadingEvent = SingleLiveEvent<Void>()
    val errorCountLive = SingleLiveEvent<Int>()
    val resetEvent = SingleLiveEvent<Void>()
    val submitEvent = SingleLiveEvent<Void>()

    var editable: Boolean = false
}
