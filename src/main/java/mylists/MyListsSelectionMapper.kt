/*
 * Copies the list into MyListsSelectedItemData items in the same order, setting showTabName on the
 * first item and on each item whose tabIndex differs from the one before it.
 */
package mylists

import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsSelectedItemData

import java.util.ArrayList

import io.reactivex.functions.Function

class MyListsSelectionMapper : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val list = t as List<MyListsItemData>;
        val selectedList = ArrayList<MyListsSelectedItemData>();

        list.indices.forEach{
            var showTabName = false;

            // Only the immediate neighbour is compared, so tabIndex values 0,0,1,0 give the flags
            // true,false,true,true.
            if(it == 0)
                showTabName = true

            else if( list[it].tabIndex != list[it-1].tabIndex  )
                showTabName = true;


            val data = list[it];

            selectedList.add(MyListsSelectedItemData(data.tabName, data.text, data.subText, data.itemId, showTabName));
        }

        return selectedList;
    }
}
