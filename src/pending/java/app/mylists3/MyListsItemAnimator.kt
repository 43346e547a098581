/*
 * Item animator for the lists recycler view whose n() override posts one null event:
 * myListsNoDataText when the adapter is empty, otherwise myListsDeleteItem.
 */
package app.mylists3

import androidx.recyclerview.widget.RecyclerView
import app.mylists5.MyListsAdapter

class MyListsItemAnimator(
    private val fragment: MyListsDialogFragment,
    private val recyclerView: RecyclerView
) : androidx.recyclerview.widget.c_2() {

    // reports once whether the list became empty or an item was deleted
    override fun n() {
        val viewModel = fragment.myListsDialogFragmentViewModel
        val size = (recyclerView.adapter as MyListsAdapter).items.size
        // checked is set to true here and by MyListsSelectionClickListener; while it stays true,
        // n() posts nothing.
        if (!viewModel.checked) {
            if (size == 0) {
                viewModel.myListsNoDataText.value = null
            } else {
                viewModel.myListsDeleteItem.value = null
            }
            viewModel.checked = true
        }
    }
}
