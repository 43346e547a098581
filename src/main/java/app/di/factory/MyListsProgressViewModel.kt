/*
 * Carries a progress number and a subtitle string as one-shot live events; nothing here sets them,
 * and the class adds no logic beyond BaseViewModel.
 */
package app.di.factory

import app.error.ErrorManager
import app.selectable.BaseViewModel
import errormapping.ErrorMapper
import livedata.SingleLiveEvent

class MyListsProgressViewModel(
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

    val progressLive = SingleLiveEvent<Int>()
    val subtitleLive = SingleLiveEvent<String>()

}
