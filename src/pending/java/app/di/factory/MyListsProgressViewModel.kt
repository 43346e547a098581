package app.di.factory

import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.mapping.ErrorMapper
import app.livedata.SingleLiveEvent

class MyListsProgressViewModel(
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

    /**
     * Progress is an integer, published apart from its subtitle.
     */
    val progressLive = SingleLiveEvent<Int>()
    val subtitleLive = SingleLiveEvent<String>()

}
