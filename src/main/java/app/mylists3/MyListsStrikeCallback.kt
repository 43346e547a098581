package app.mylists3

import com.renletix.maccabipregnancy.ui.mylists.customview.StrikeThroughAnimationTextView
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData

/**
 * Runs when the strike animation of a row's first text ends: the row's item is reported to the
 * adapter's listener as checked when it was unselected, and as unchecked when it was selected.
 */
class MyListsStrikeCallback(
    private val adapter: MyListsAdapter,
    private val item: MyListsItemData
) : StrikeThroughAnimationTextView.OnAnimationFinishedListener {

    override fun onFinished() {
        adapter.listenerMyList.onCheckChanged(item.itemId, !item.isSelected)
    }
}
