/*
 * Publishes the captured list to selectedItemsData, then empties the view model's own
 * selectedItems list.
 */
package app.presentation

import java.util.ArrayList
import ti.a_2

class SelectionRunnable(val viewModel: PregnancyFolderLobbyViewModel, val selectedItems: ArrayList<Any>) : a_2 {
    override fun run() {
        viewModel.selectedItemsData.setValue(selectedItems)
        viewModel.selectedItems.clear()
    }
}
