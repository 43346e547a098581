/*
 * Handles clicks for three kinds of list item, chosen by kind: 0 is a CourseAdapter card, 1 is a
 * PregnancyFolderAdapter row, and any other value is a LabsFavoritePanel. owner and target are
 * untyped and are cast inside onClick. A caller must pair kind with matching objects, or the cast
 * throws ClassCastException.
 */
package app.lobby

import android.view.View
import app.flags.PregnancyFolderAdapter
import app.flags.selectionMode
import app.flags.setCheckboxVisible
import app.folder.ui.FolderActionListener
import app.labs.panel.LabsFavoritePanel
import app.ui.UiHelpers
import com.renletix.maccabipregnancy.R
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import model.LobbyCube
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class ItemClickListener(val owner: Any, val position: Int, val target: Any, val kind: Int) :
    View.OnClickListener {

    /**
     * Used for folder rows: it fixes kind to 1 and takes the holder before the position.
     */
    constructor(adapter: PregnancyFolderAdapter, holder: PregnancyFolderAdapter.ItemHolder, position: Int) :
        this(adapter, position, holder, 1)

    override fun onClick(v: View?) = when (kind) {
        0 -> {
            val binding = (target as CourseAdapter.CourseViewHolder).binding
            (owner as CourseAdapter).clickListener.onItemClicked(position, LobbyCube.CubeType.WORKSHOP,
                binding.card)
        }
        1 -> {
            val adapter = owner as PregnancyFolderAdapter
            val holder = target as PregnancyFolderAdapter.ItemHolder
            val listener = adapter.listener

            // In selection mode a click toggles the checkbox and reports CHECK_ITEM. The checkbox
            // is kept visible only if it is already visible and is now checked.
            if (adapter.selectionMode) {
                val check = holder.binding.checkBox
                check.isChecked = !check.isChecked
                adapter.setCheckboxVisible(holder, check.visibility == View.VISIBLE && check.isChecked)
                listener?.onEvent(FolderActionListener.FolderEvent.CHECK_ITEM, position)
            } else if (adapter.itemsClickEnabled) {
                listener?.onEvent(FolderActionListener.FolderEvent.CLICK_ITEM, position)
                // Until enableItemsClick runs, further taps on any item of this adapter report
                // nothing. This stops a quick double tap from sending CLICK_ITEM twice.
                adapter.itemsClickEnabled = false
                // Item clicks are enabled again 250 ms later, on the main thread
                val action: () -> Unit = adapter::enableItemsClick
                val disposables = UiHelpers.textHelper
                val observer = xi.i_2<Long>({ action() }, Functions.ON_ERROR_MISSING)
                Observable.timer(250L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
                disposables.add(observer)
            }

            Unit
        }
        else -> {
            (owner as LabsFavoritePanel).findViewById<View>(R.id.flFavoriteRoot).performClick()
            // After the panel's flFavoriteRoot view performs a click, the accessibility state of
            // the target view is updated for this position.
            owner.setAccessibilityState(target as View, position)
        }
    }
}
