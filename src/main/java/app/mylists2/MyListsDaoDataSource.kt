/*
 * Implements MyListsLocalDataSource by forwarding each call, with its arguments and return value
 * unchanged, to the DAO from database.myListsDao(). It calls myListsDao() again on every call.
 * Queries, observations, inserts and deletes therefore behave exactly as that DAO defines them.
 */
package app.mylists2

import com.renletix.maccabipregnancy.database.PregnancyAppDataBase
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData

class MyListsDaoDataSource(private val database: PregnancyAppDataBase): MyListsLocalDataSource {
    override fun observeItemsByScreen(screenName: String) =
        database.myListsDao().observeItemsByScreen(screenName)

    override fun observeItemsByScreenOnce(screenName: String) =
        database.myListsDao().observeItemsByScreenOnce(screenName)

    override fun deleteItems(itemIdList: ArrayList<Int>) = database.myListsDao().deleteItems(itemIdList)

    override fun deleteAll() = database.myListsDao().deleteAll()

    override fun deleteItem(itemId: Int) = database.myListsDao().deleteItem(itemId)

    override fun insertItem(itemData: MyListsItemData) = database.myListsDao().insertItem(itemData)

    override fun observeItemsByTab(tabName: String) = database.myListsDao().observeItemsByTab(tabName)

    override fun selectItem(itemId: Int) = database.myListsDao().selectItem(itemId)

    override fun deselectItem(itemId: Int) = database.myListsDao().deselectItem(itemId)

    /**
     * Clears the tab keyed by the fixed string USER_INPUT_TAB_NAME.
     * MyListsRepositoryImpl.addUserInputItem stores user-added items under that same tab name.
     */
    override fun clearUserInputTab() = database.myListsDao().clearTab("USER_INPUT_TAB_NAME")
}
