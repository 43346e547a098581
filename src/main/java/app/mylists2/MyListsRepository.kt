/*
 * Declares the same reads and writes as the local data source, except that addUserInputItem takes
 * a screen and a name instead of a finished row, and no insertItem is offered.
 */
package app.mylists2

import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The pregnancy checklists: items by screen and by tab, their selection, and the user's own items.
 */
interface MyListsRepository {
    fun observeItemsByScreen(screenName: String): Single<List<MyListsItemData>>

    fun observeItemsByScreenOnce(screenName: String): Observable<List<MyListsItemData>>

    fun observeItemsByTab(tabName: String): Observable<List<MyListsItemData>>

    fun selectItem(itemId: Int): Completable

    fun deselectItem(itemId: Int): Completable

    fun deleteItems(itemIdList: ArrayList<Int>): Completable

    fun deleteAll(): Completable

    fun deleteItem(itemId: Int): Completable

    /**
     * name is nullable; EligibilityFragment passes whatever text its subtitleLive observer
     * receives.
     */
    fun addUserInputItem(screen: String, name: String?): Completable

    fun clearUserInputTab(): Completable
}
