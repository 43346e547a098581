/*
 * Click handler for the lists dialog, chosen by kind. Kinds 0 and 1 post null to the view model's
 * clear-text events. Any other kind removes the marked items from myListsItems, adds to the marked
 * list any headers that no longer have items, and posts that list to myListsData.
 */
package app.mylists3

import android.view.View
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsBottomSheetData
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsSelectedItemData

class MyListsActionClickListener(
    private val fragment: MyListsDialogFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = fragment.myListsDialogFragmentViewModel
        when (kind) {
            0 -> {
                viewModel.clearNoDataTextEvent.value = null
            }
            1 -> {
                viewModel.clearNoSearchResultsTextEvent.value = null
            }
            else -> {
                // reset sheet
                viewModel.myListsSheet.value = MyListsBottomSheetData(0, 0, false, 0)
                // The marked items are removed first, so the header checks below run only on what
                // remains; selectedList then also collects those headers.
                val selectedList = viewModel.callbackSelectedList
                for (item in selectedList) {
                    viewModel.myListsItems.remove(item)
                }

                // When one entry is left, it is added without any header check.
                if (viewModel.myListsItems.size == 1) {
                    selectedList.add(viewModel.myListsItems[0])
                } else {
                    // also collect headers that are left without items
                    val size = viewModel.myListsItems.size
                    // A header at index j is added when it is the last entry, and the entry at j-1
                    // is added when it is also a header; e.g. [H, H, x] adds index 0, and [x, H]
                    // adds index 1.
                    for (j in 1 until size) {
                        if ((viewModel.myListsItems[j] as MyListsSelectedItemData).shouldShowHeader) {
                            if (j == viewModel.myListsItems.size - 1) {
                                selectedList.add(viewModel.myListsItems[j])
                            }
                            if ((viewModel.myListsItems[j - 1] as MyListsSelectedItemData).shouldShowHeader) {
                                selectedList.add(viewModel.myListsItems[j - 1])
                            }
                        }
                    }
                }
                // The posted list holds the removed items plus the headers found above.
                viewModel.myListsData.value = selectedList
            }
        }
    }
}
