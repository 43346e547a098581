/*
 * Handles a click on a content row by writing the adapter's entry at position into the view
 * model's selectedItem or selectedSecondary value.
 */
package app.pregnancy.ui

import android.view.View
import com.renletix.maccabipregnancy.database.PregnancyAppContentData

class SecondaryContentClickListener(
    val adapter: ContentAdapter,
    val position: Int,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // type 0 selects the item, any other type selects it as secondary
        when (type) {
            // The position is captured when the listener is built and is used unchanged when the
            // click happens.
            0 -> adapter.viewModel.selectedItem.value =
                adapter.dataSet[position] as PregnancyAppContentData
            else -> adapter.viewModel.selectedSecondary.value =
                adapter.dataSet[position] as PregnancyAppContentData
        }
    }
}
