package app.mylists

import com.renletix.maccabipregnancy.ui.mylists.model.MyListsData
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData

/**
 * Turns one bundled list into the rows stored for it.
 */
interface ListMapper {
    fun map(listData: MyListsData): ArrayList<MyListsItemData>
}
