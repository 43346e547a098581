/*
 * Lifecycle observer for the lists dialog whose kind picks one reaction to a view-model value:
 * dismissing, showing loading, toggling header buttons, forwarding selection mode, sharing the
 * list as a PDF, a delayed uncheck, appending a typed item, resizing the list container, or
 * renaming the list. The type of the value depends on kind and is cast unchecked. Kinds 3 and 7
 * and the rename path use !!, so they need a non-null value.
 */
package app.mylists3

import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsSelectedItemData
import functions.ShareHelperFunction
import mylistspdf.MyListsPdfShareStep
import utils.RxUtils
import java.util.concurrent.TimeUnit

class MyListsObserver(
    private val fragment: MyListsDialogFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                fragment.dismiss()
            }
            1 -> {
                fragment.setLoading(true)
            }
            2 -> {
                // The value must be a Pair of (show more button, show action button); GONE takes
                // each hidden button out of the layout.
                @Suppress("UNCHECKED_CAST")
                val (showMoreButton, showActionButton) = value as Pair<Boolean, Boolean>
                fragment.binding!!.header.moreImageButton.visibility =
                    if (showMoreButton) View.VISIBLE else View.GONE
                fragment.binding!!.header.headerActionButton.visibility =
                    if (showActionButton) View.VISIBLE else View.GONE
            }
            3 -> {
                // !! throws on null, so kind 3 needs a posted Boolean.
                val selectionMode = (value as Boolean?)!!
                fragment.onChangeSelectionModeListener.onChangeSelectionMode(selectionMode)
            }
            4 -> {
                val shareHelper = fragment.myListsPdfShareHelper
                val screenName = fragment.getScreenName()
                // The activity is read now, before the asynchronous chain runs, and is handed to
                // the final share step.
                val activity = fragment.activity
                // prepare the list's pdf in the background and share it on the main thread
                val shareSingle = shareHelper.repository.getListItems(screenName)
                    .d(shareHelper.pdfConverter)
                    .d(MyListsPdfShareStep(shareHelper, 0, screenName))
                    .d(ShareHelperFunction(shareHelper, 4))
                    .g(mj.a_2.c)
                    .e(qi.a_2.a())
                // Subscribing starts the chain; the MyListsPdfShareStep with kind 1 gets the
                // result together with the captured activity.
                shareSingle.a(xi.e_2<Any>(MyListsPdfShareStep(shareHelper, 1, activity), vi.a_2.e))
            }
            5 -> {
                // A bound reference is taken, so the delayed call runs notifyUncheck on this
                // fragment instance.
                val action: () -> Unit = fragment::notifyUncheck
                val disposables = RxUtils.disposables
                // run the action on the main thread after a short delay
                val timer = oi.h_2.m(200L, TimeUnit.MILLISECONDS).l(mj.a_2.b).i(qi.a_2.a())
                val observer = xi.i_2<Long>({ action() }, vi.a_2.e)
                timer.e(observer)
                disposables.b(observer)
            }
            6 -> {
                val text = value as String?
                val listener = fragment.itemsListener
                // Nothing is added until MyListsViewObserver kind 1 has set itemsListener.
                if (listener != null) {
                    // The new item is built from the screen name and the typed text, which may be
                    // null. It is appended, and only the index items.size - 1 is notified, so a
                    // single insertion is reported.
                    val itemToAdd = MyListsSelectedItemData(fragment.getScreenName(), text, null, 0, false)
                    val items = listener.items
                    items.add(itemToAdd)
                    listener.notifyItemInserted(items.size - 1)
                }
            }
            7 -> {
                var height = (value as Int?)!!
                val layoutParams = fragment.binding!!.listContainer.layoutParams
                // A posted height of 0 means the bottom-sheet layout's height is used; e.g. 0 with
                // a sheet height of 800 sets the container to 800.
                if (height == 0) {
                    height = fragment.binding!!.bottomSheetLayout.layoutParams.height
                }
                layoutParams.height = height
                // Handler() binds to the calling thread's looper, which for a LiveData observer is
                // the main thread. MyListsViewObserver kind 8 posts the same delayed runnable.
                Handler().postDelayed(androidx.activity.l_2(fragment, 12), 500L)
            }
            else -> {
                val text = value as String?
                val viewModel = fragment.myListsDialogFragmentViewModel
                // The name is shown through myListsName before the repository update is
                // subscribed.
                val name = text!!
                viewModel.myListsName.value = name
                val listId = viewModel.listId
                val update = viewModel.myListsRepository.updateListName(listId, name)
                val scheduler = mj.a_2.c
                update.e(scheduler).a(scheduler).c(xi.h_2())
                // myListsNameUpdated is posted as soon as the subscribe call returns, without
                // waiting for the update's result.
                viewModel.myListsNameUpdated.value = null
            }
        }
    }
}
