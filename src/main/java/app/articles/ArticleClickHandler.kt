/*
 * Routes a click to one of several adapters or view holders, chosen by the integer code given at
 * construction. The untyped data is cast to the type that code implies, so a code paired with the
 * wrong data throws ClassCastException only when the click happens. Code 0 publishes the item's
 * metaIndex, code 1 the position, code 2 toggles a checkbox, and any other code reports the
 * position to a magnifier callback.
 */
package app.articles

import android.view.View
import app.editmode.CloseHelper
import app.magnifier.MagnifierAdapter
import app.mylists5.MyListsAdapter
import app.mylists3.EligibilityFragment
import selectablelist.SelectableListAdapter

class ArticleClickHandler(
    private val data: Any?,
    private val position: Int,
    private val code: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (code) {
            0 -> {
                (data as ArticleListAdapter).sharedViewModel.integerEventA.value = data.dataSet[position].metaIndex
            }
            1 -> {
                (data as SelectableListAdapter).sharedViewModel.selectedPosition.value = position
            }
            2 -> {
                // Update checkbox according to state, check for edit mode
                data as MyListsAdapter.MyListsViewHolder.ItemViewHolder
                // Outside edit mode a code 2 click does nothing; inside it, the checkbox flips
                // first so the listener sees the item after its new state is shown.
                if (CloseHelper.editMode) {
                    data.binding.checkBox.isChecked = !data.binding.checkBox.isChecked
                    data.eventListener.onItemSelected(
                            EligibilityFragment.Action.CHECK_ITEM,
                            data.dataSet[position])
                }
            }
            else -> (data as MagnifierAdapter).positionCallback.onPositionChanged(position)
        }
    }
}
