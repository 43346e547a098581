package app.di.factory

import app.callbacks2.CallbackDispatcher
import app.error.ErrorManager
import app.mylists2.MyListsRepository
import app.selectable.BaseViewModel
import errormapping.ErrorMapper
import livedata.SingleLiveEvent
import kotlin.Triple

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
    /** The selected-items count as the title shows it, e.g. "(3)"; empty when none. */
    val selectedCountLive = SingleLiveEvent<String>()
    val saveEvent = SingleLiveEvent<Void>()
    val backEvent = SingleLiveEvent<Void>()

    /** The lobby's subscriptions, released with the view model. */
    val disposables get() = errorHandler

    /** The list's ticked items changed: the count shows them, e.g. "(3)". */
    fun onSelectedItemsListReceived(items: List<*>) {
        CallbackDispatcher(1, this, MyListsActionViewModel::class.java, "onSelectedItemsListReceived",
            "onSelectedItemsListReceived(Ljava/util/List;)V", 0, 3).invoke(items)
    }

}
