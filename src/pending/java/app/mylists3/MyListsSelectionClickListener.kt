/*
 * Click handler for selection controls. Kind 0 always clears the marked items, sets checked,
 * refreshes the checkboxes, posts an empty sheet data and posts the global selection. Other kinds
 * do the same only while checked is false, and then post myListsSelectDeselect.
 */
package app.mylists3

import android.view.View
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsBottomSheetData

class MyListsSelectionClickListener(
    private val fragment: MyListsDialogFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val viewModel = fragment.myListsDialogFragmentViewModel
        when (kind) {
            0 -> {
                viewModel.apply {
                    // clear marked items
                    callbackSelectedList.clear()
                    checked = true
                    updateCheckboxes(true, false)
                    // reset sheet
                    myListsSheet.value = MyListsBottomSheetData(0, 0, false, 0)
                    myListsGlobalSelection.value = checked
                }
            }

            else -> with(viewModel) {
                // checked also gates the one-time report in MyListsItemAnimator, so setting it
                // here stops that report.
                if (!checked) {
                    callbackSelectedList.clear()
                    checked = true
                    updateCheckboxes(true, false)
                    myListsSheet.value = MyListsBottomSheetData(0, 0, false, 0)
                    myListsGlobalSelection.value = checked
                }

                myListsSelectDeselect.value = null
            }
        }
    }
}
