/*
 * Loads one screen's items and selected items from the repository on the io scheduler, maps each
 * result with the mapper on the main thread, and publishes it through one-shot live events.
 * loadScreen records the screen name and starts two subscriptions. The first feeds onDataReceived,
 * which sets a count title and the selection state. The second feeds onSelectedItemsListReceived,
 * which adds a copy after each header row before publishing. Failures from either go to
 * handleError, and both observers are added to errorHandler.
 */
package app.di.factory

import app.error.ErrorManager
import app.mylists2.MyListsRepository
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsBottomSheetData
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsSelectedItemData
import errormapping.ErrorMapper
import livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import mylists.MyListsSelectionMapper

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

    var items: ArrayList<MyListsSelectedItemData> = ArrayList()

    /**
     * The pair is published as given, so the first value is the has-items flag passed from
     * onDataReceived and the second is always false there.
     */
    fun updateSelectionState(first: Boolean, second: Boolean) {
        selectionStateLive.value = Pair(first, second)
    }

    // Subscribes to the screen's items and its selected items; both subscriptions are kept for disposal.
    fun loadScreen(screenName: String) {
        // Set before either subscription starts, so callbacks that run later see the new name.
        currentScreenName = screenName
        val ioScheduler = Schedulers.io()

        // The mapper's output is cast to List in the observer, so it must yield a list or the cast
        // throws inside onNext.
        val itemsSource = repository.observeItemsByScreenOnce(screenName)
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .map(mapper)
        // A LambdaObserver (an Observable observer) sends every emitted value to onDataReceived
        // and errors to handleError; completion and subscription need no action.
        val itemsObserver = LambdaObserver<Any>({ onDataReceived(it as List<*>) }, { handleError(it) }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        itemsSource.subscribe(itemsObserver)
        // Kept in errorHandler so the subscription is released with the view model.
        errorHandler.add(itemsObserver)

        // This source is consumed by a SingleObserver, so it yields one mapped list or one error.
        val selectedSource = repository.observeItemsByScreen(screenName)
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .map(mapper)
        // The unchecked cast is not verified per element; a list of another type only fails where
        // an element is read as MyListsSelectedItemData.
        val selectedObserver = ConsumerSingleObserver<Any>({ onSelectedItemsListReceived(it as List<MyListsSelectedItemData>) }, { handleError(it) })
        selectedSource.subscribe(selectedObserver)
        errorHandler.add(selectedObserver)
    }

    /**
     * Empty until loadScreen runs.
     */
    var currentScreenName: String = ""

    /**
     * The title shows the item count, e.g. "(3)"; an empty list gives an empty title and reports
     * no selection.
     */
    fun onDataReceived(items: List<*>) {
        val title = if (items.isEmpty()) "" else "(" + items.size + ")"
        screenNameLive.value = title
        // E.g. three items give ("(3)" title, Pair(true, false)); none give ("", Pair(false,
        // false)).
        updateSelectionState(items.isNotEmpty(), false)
    }

    /**
     * Each header item is followed by a copy of itself with the header flag off. An empty list only
     * raises emptyItemsLive.
     */
    fun onSelectedItemsListReceived(tempList: List<MyListsSelectedItemData>) {
        if (tempList.isEmpty()) {
            // The event carries Void, so null is the only value it can hold; observers react to
            // the firing alone.
            emptyItemsLive.value = null
        } else {
            val updatedList = ArrayList<MyListsSelectedItemData>()
            for (item in tempList) {
                if (item.shouldShowHeader) {
                    updatedList.add(item)
                    // E.g. [A(header), B] becomes [A(header), A(no header), B], three rows from
                    // two.
                    updatedList.add(MyListsSelectedItemData(item.tabName, item.text, item.subText, item.itemId, false))
                } else
                    updatedList.add(item)
            }
            // Only the non-empty path publishes here; an empty input leaves selectedItemsLive
            // unchanged.
            selectedItemsLive.value = updatedList
        }
    }
}
