package app.di.factory

import app.error.ErrorManager
import app.mylists2.MyListsRepository
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsBottomSheetData
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsSelectedItemData
import errormapping.ErrorMapper
import livedata.SingleLiveEvent
import mylists.MyListsSelectionMapper

/**
 * Loads one screen's items and its selected items, and exposes results through single-event
 * streams.
 */
class MyListsSelectionViewModel(
    val repository: MyListsRepository,
    val mapper: MyListsSelectionMapper,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

    val refreshEvent = SingleLiveEvent<Void>()
    val retryEvent = SingleLiveEvent<Void>()
    val screenNameLive = SingleLiveEvent<String>()
    val selectedItemsLive = SingleLiveEvent<List<MyListsSelectedItemData>>()
    /**
     * Pair set by updateSelectionState; its two values are published unchanged.
     */
    val selectionStateLive = SingleLiveEvent<Pair<Boolean, Boolean>>()
    val clearEvent = SingleLiveEvent<Void>()
    val loadingLive = SingleLiveEvent<Boolean>()
    val bottomSheetLive = SingleLiveEvent<MyListsBottomSheetData>()
    val emptyItemsLive = SingleLiveEvent<List<Void>>()
    val dismissEvent = SingleLiveEvent<Void>()
    val addedItemsLive = SingleLiveEvent<List<MyListsSelectedItemData>>()
    val removedItemsLive = SingleLiveEvent<List<MyListsSelectedItemData>>()
    val snackbarEvent = SingleLiveEvent<Void>()
    val navigateEvent = SingleLiveEvent<Void>()
    val finishEvent = SingleLiveEvent<Void>()
    val countLive = SingleLiveEvent<Int>()
    val messageLive = SingleLiveEvent<String>()

    var firstLoad: Boolean = true

    val selectedItemsCache = ArrayList<MyListsSelectedItemData>()

    var items: ArrayList<MyListsItemData> = ArrayList()

    fun updateSelectionState(first: Boolean, second: Boolean) {
        selectionStateLive.value = Pair(first, second)
    }

    // Subscribes to the screen's items and its selected items; both subscriptions are kept for disposal.
    fun loadScreen(screenName: String) {
        // Set before subscribing so callbacks can read which screen is loading.
        currentScreenName = screenName
        // One scheduler instance is shared by both subscriptions.
        val ioScheduler = mj.a_2.c

        // Mapped items are passed to onDataReceived.
        val itemsSource = repository.observeItemsByScreenOnce(screenName)
            .l(ioScheduler)
            .i(qi.a_2.a())
            .h(mapper)
        val itemsObserver = xi.i_2(this::onDataReceived, vi.a_2.e)
        itemsSource.e(itemsObserver)
        // Kept in disposables so the subscription is released with the view model.
        disposables.b(itemsObserver)

        // Uses observeItemsByScreen rather than the Once variant, and feeds
        // onSelectedItemsListReceived.
        val selectedSource = repository.observeItemsByScreen(screenName)
            .g(ioScheduler)
            .e(qi.a_2.a())
            .d(mapper)
        val selectedObserver = xi.e_2(this::onSelectedItemsListReceived, vi.a_2.e)
        selectedSource.a(selectedObserver)
        disposables.b(selectedObserver)
    }

    var currentScreenName: String = ""
}
