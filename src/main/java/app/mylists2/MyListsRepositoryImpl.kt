/*
 * Repository over MyListsLocalDataSource that passes every read, select and delete straight
 * through, so callers get the data source's own return values. Its only logic of its own is
 * building a user-input list item from fixed values before inserting it.
 */
package app.mylists2

import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData
import io.reactivex.Completable

class MyListsRepositoryImpl(private val localDataSource: MyListsLocalDataSource): MyListsRepository {

    override fun observeItemsByScreen(screenName: String) =
        localDataSource.observeItemsByScreen(screenName)

    override fun observeItemsByScreenOnce(screenName: String) =
        localDataSource.observeItemsByScreenOnce(screenName)


    override fun observeItemsByTab(tabName: String) = localDataSource.observeItemsByTab(tabName)

    override fun selectItem(itemId: Int) = localDataSource.selectItem(itemId)

    override fun deselectItem(itemId: Int) = localDataSource.deselectItem(itemId)

    override fun deleteItems(itemIdList: ArrayList<Int>) = localDataSource.deleteItems(itemIdList)

    override fun deleteAll() = localDataSource.deleteAll()

    override fun deleteItem(itemId: Int) = localDataSource.deleteItem(itemId)

    /**
     * Builds an item for the given screen under the fixed USER_INPUT_TAB_NAME tab, with the same
     * constants 1000, -1, null and true on every call. A null name is stored as given. The result
     * is the data source's insert Completable, returned unchanged.
     */
    override fun addUserInputItem(screen: String, name: String?): Completable {
        val itemData = MyListsItemData(
            screen,
            "USER_INPUT_TAB_NAME",
            1000,
            -1,
            name,
            null,
            true
        )
        return localDataSource.insertItem(itemData)
    }

    override fun clearUserInputTab() = localDataSource.clearUserInputTab()
}
