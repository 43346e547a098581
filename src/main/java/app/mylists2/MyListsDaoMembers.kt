package app.mylists2

import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import mylists2.MyListsDao

/*
 * The list DAO's queries under the names MyListsDaoDataSource calls them: "items by screen" are a
 * screen's selected items, and deleting an item clears its selection.
 */

internal fun MyListsDao.observeItemsByScreen(screenName: String): Single<List<MyListsItemData>> =
    getSelectedItemsFlow(screenName)

internal fun MyListsDao.observeItemsByScreenOnce(screenName: String): Observable<List<MyListsItemData>> =
    observeSelectedItems(screenName)

internal fun MyListsDao.deleteItems(itemIdList: ArrayList<Int>): Completable = deselectItems(itemIdList)

internal fun MyListsDao.deleteAll(): Completable = deselectAll()

internal fun MyListsDao.deleteItem(itemId: Int): Completable = deselectItem(itemId)

internal fun MyListsDao.observeItemsByTab(tabName: String): Observable<List<MyListsItemData>> = observeByTab(tabName)

internal fun MyListsDao.clearTab(tabName: String): Completable = deleteByTab(tabName)
