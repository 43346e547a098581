/*
 * Flattens a list's tabs and their content entries into one row per entry. Each row carries the
 * list name and its tab's name and index.
 */
package app.mylists

import com.renletix.maccabipregnancy.ui.mylists.model.MyListsData
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData

class MyListsItemMapper : ListMapper {

    override fun map(listData: MyListsData): ArrayList<MyListsItemData> {
        val tempArrayList = arrayListOf<MyListsItemData>()
        // A null tabs or content list adds no rows, so the result can be empty but is never null.
        // A null content entry still adds a row, with null index, text and sub-text, and the last
        // flag is always false.
        listData.tabs?.let {
            it.forEach { tabs ->
                tabs.content?.let() {
                    it.forEach { content ->
                        MyListsItemData(
                            listData.name,
                            tabs.name,
                            tabs.tab_index,
                            content?.index,
                            content?.text,
                            content?.sub_text,
                            false
                        ).let { myListsData ->
                            tempArrayList.add(myListsData)
                        }
                    }
                }
            }
        }
        return tempArrayList
    }
}
