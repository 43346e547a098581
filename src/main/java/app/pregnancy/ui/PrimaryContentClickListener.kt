/*
 * Handles a click on a content row by writing the adapter's entry at position into a view model
 * value picked by type.
 */
package app.pregnancy.ui

import android.view.View
import com.renletix.maccabipregnancy.database.PregnancyAppContentData

class PrimaryContentClickListener(val adapter: ContentAdapter, val position: Int, val type: Int): View.OnClickListener{
    override fun onClick(view: View?) {
        // type 0 selects the item, any other type selects it as primary
        when (type) {
            // The cast throws if that entry isn't PregnancyAppContentData.
            0 -> adapter.viewModel.selectedItem.value = adapter.dataSet[position] as PregnancyAppContentData
            else -> adapter.viewModel.selectedPrimary.value = adapter.dataSet[position] as PregnancyAppContentData
        }
    }
}
