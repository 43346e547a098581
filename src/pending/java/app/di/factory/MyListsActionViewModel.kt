package app.di.factory

import app.error.ErrorManager
import app.mylists2.MyListsRepository
import app.selectable.BaseViewModel
import app.mapping.ErrorMapper
import app.livedata.SingleLiveEvent

/**
 * Exposes close, save, folder-name and state events for list actions.
 */
class MyListsActionViewModel(
    val repository: MyListsRepository,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

    val closeEvent = SingleLiveEvent<Void>()
    /**
     * State is published as a three-Int value.
     */
    val stateLive = SingleLiveEvent<Triple<Int, Int, Int>>()
    val folderNameLive = SingleLiveEvent<String>()
    val saveEvent = SingleLiveEvent<Void>()

}
