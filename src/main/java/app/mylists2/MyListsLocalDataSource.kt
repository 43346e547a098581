/*
 * Declares the table's reads and writes as RxJava types. Reads hand back item lists as a Single or
 * an Observable, and every change is a Completable, so callers choose the threads and chain the
 * work.
 */
package app.mylists2

import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The my-lists table as MyListsRepositoryImpl reads and writes it.
 */
interface MyListsLocalDataSource {
    fun observeItemsByScreen(screenName: String): Single<List<MyListsItemData>>

    fun observeItemsByScreenOnce(screenName: String): Observable<List<MyListsItemData>>

    fun deleteItems(itemIdList: ArrayList<Int>): Completable

    fun deleteAll(): Completable

    fun deleteItem(itemId: Int): Completable

    fun insertItem(itemData: MyListsItemData): Completable

    fun observeItemsByTab(tabName: String): Observable<List<MyListsItemData>>

    fun selectItem(itemId: Int): Completable

    fun deselectItem(itemId: Int): Completable

    fun clearUserInputTab(): Completable
}
