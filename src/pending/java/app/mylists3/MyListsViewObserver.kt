/*
 * Lifecycle observer for the lists dialog whose kind picks how a view-model value updates the
 * views. The choices are the header title, building the adapter with swipe handling and an
 * animator, the more-options popup, the bottom action sheet, item list updates, a delayed delete
 * notification, the options dialog, a delayed runnable, or a refresh at a position. Kind 1 sets
 * viewAdapter, onChangeSelectionModeListener and itemsListener. Until it has run, kinds 4 and 5
 * here and item additions in MyListsObserver do nothing.
 */
package app.mylists3

import android.os.Handler
import android.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsBottomSheetData
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsSelectedItemData
import app.mylists5.MyListsAdapter
import mylistsswipe.MyListsItemTouchCallback
import utils.ButtonAccessibilityDelegate
import utils.RxUtils
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MyListsViewObserver(
    private val fragment: MyListsDialogFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val name = (value as String?)!!
                fragment.binding!!.header.headerTitle.text =
                    fragment.getString(R.string.my_lists_header, name)
                val closeButton = fragment.binding!!.header.flBtnHeader
                closeButton.accessibilityDelegate = ButtonAccessibilityDelegate()
                fragment.binding!!.header.flBtnHeader.contentDescription =
                    fragment.getString(R.string.a11y_close_btn)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<MyListsSelectedItemData>?
                fragment.setLoading(false)
                // setLoading(false) has already run, so a null list still clears loading before !!
                // throws.
                val items = list!!
                // Views are rebuilt only while the fragment has a context. The adapter gets a new
                // ArrayList copy, so its edits do not change the posted list.
                if (fragment.context != null) {
                    fragment.viewAdapter = MyListsAdapter(fragment, ArrayList(items))
                    val recyclerView = fragment.binding!!.myListsRecyclerView
                    recyclerView.adapter = fragment.viewAdapter
                    // Each posted list attaches a new ItemTouchHelper and a new animator along
                    // with the new adapter.
                    val itemTouchHelper = ItemTouchHelper(MyListsItemTouchCallback(fragment))
                    itemTouchHelper.attachToRecyclerView(fragment.binding!!.myListsRecyclerView)
                    recyclerView.itemAnimator = MyListsItemAnimator(fragment, recyclerView)
                }
                // These assignments run even without a context, and then point at whatever
                // viewAdapter held before.
                fragment.onChangeSelectionModeListener = fragment.viewAdapter
                fragment.itemsListener = fragment.viewAdapter
            }
            2 -> {
                val moreButton = fragment.binding!!.header.moreImageButton
                // The popup is anchored to the more button and sends menu clicks to the fragment.
                val menu = PopupMenu(fragment.context, moreButton)
                menu.setOnMenuItemClickListener(fragment)
                menu.inflate(R.menu.my_lists_menu)
                menu.show()
            }
            3 -> {
                val data = (value as MyListsBottomSheetData?)!!
                // Button text and icon change only when both resource ids are non-zero; data with
                // a zero id only drives the sheet's visibility.
                if (data.actionStringId != 0 && data.actionIconId != 0) {
                    val sheetBinding = fragment.bottomSheetBinding
                    // A positive counter is passed as a format argument, e.g. 3 selected items
                    // puts 3 into the action string; otherwise the string is used as is.
                    val text = if (data.itemsSelectedCounter > 0) {
                        fragment.getString(data.actionStringId, data.itemsSelectedCounter)
                    } else {
                        fragment.getString(data.actionStringId)
                    }
                    sheetBinding.actionButton.text = text
                    fragment.bottomSheetBinding.actionButton
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, data.actionIconId, 0)
                }
                // The state is set only when it differs, so a repeated post leaves the behavior
                // untouched.
                if (data.shouldDisplay) {
                    val sheetBehavior = fragment.sheetBehavior
                    if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } else {
                    val sheetBehavior = fragment.sheetBehavior
                    if (sheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<MyListsSelectedItemData>?
                val listener = fragment.itemsListener
                if (listener != null) {
                    listener.updateItems(list!!)
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<MyListsSelectedItemData>?
                val items = list!!
                fragment.itemsListener?.updateItems(items)
            }
            6 -> {
                // Same 200 ms main-thread timer as MyListsObserver kind 5, but it calls
                // notifyDelete.
                val action: () -> Unit = fragment::notifyDelete
                val disposables = RxUtils.disposables
                // run the action on the main thread after a short delay
                val timer = oi.h_2.m(200L, TimeUnit.MILLISECONDS).l(mj.a_2.b).i(qi.a_2.a())
                val observer = xi.i_2<Long>({ action() }, vi.a_2.e)
                timer.e(observer)
                disposables.b(observer)
            }
            7 -> {
                val fragmentManager = fragment.parentFragmentManager
                // A new options dialog is created on each post and shown with no tag.
                MyListsOptionsDialogFragment().show(fragmentManager, null)
            }
            8 -> {
                // Same delayed runnable as MyListsObserver kind 7, without changing the container
                // height.
                Handler().postDelayed(androidx.activity.l_2(fragment, 12), 500L)
            }
            else -> {
                val position = value as Int?
                val viewModel = fragment.myListsDialogFragmentViewModel
                val newValue = position!!
                // The reload for the current listId is requested before lastPosition is posted, so
                // observers of lastPosition see the position only after that request.
                viewModel.refreshList(viewModel.listId)
                viewModel.lastPosition.value = newValue
            }
        }
    }
}
