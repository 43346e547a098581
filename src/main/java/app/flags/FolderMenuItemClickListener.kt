/*
 * Turns a chosen folder menu item into a FolderEvent and passes it to the adapter's listener along
 * with the row position. Row clicks on the adapter are blocked during this, and a 250 ms RxJava
 * timer turns them back on. The timer's subscription is added to a shared CompositeDisposable, so
 * disposing that composite cancels the pending re-enable.
 */
package app.flags

import android.view.MenuItem
import android.widget.PopupMenu
import app.callbacks.Function1Adapter
import app.ui.MyListsActionWrapper
import app.ui.UiHelpers
import com.renletix.maccabipregnancy.R
import app.folder.ui.FolderActionListener as PAPregnancyFolderApplicationsFragment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class FolderMenuItemClickListener(private val adapter: PregnancyFolderAdapter, private val position: Int) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        item?.setEnabled(true)
        // Blocks row clicks until enableItemsClick runs from the timer below.
        adapter.itemsClickEnabled = false
        val listener: PAPregnancyFolderApplicationsFragment? = adapter.listener
        val menuItemId = item?.itemId
        // An id matching none of the four items sends no event, but clicks are still re-enabled
        // after the delay.
        if (menuItemId != null && menuItemId == R.id.pregnancy_folder_menu_edit_name) {
            listener?.onLongPressEvent(PAPregnancyFolderApplicationsFragment.FolderEvent.EDIT_NAME_LONG_PRESS, position)
        } else if (menuItemId != null && menuItemId == R.id.pregnancy_folder_menu_switch_category) {
            listener?.onLongPressEvent(PAPregnancyFolderApplicationsFragment.FolderEvent.SWITCH_CATEGORY_LONG_PRESS, position)
        } else if (menuItemId != null && menuItemId == R.id.pregnancy_folder_menu_share) {
            listener?.onLongPressEvent(PAPregnancyFolderApplicationsFragment.FolderEvent.SHARE_LONG_PRESS, position)
        } else if (menuItemId != null && menuItemId == R.id.pregnancy_folder_menu_delete) {
            listener?.onLongPressEvent(PAPregnancyFolderApplicationsFragment.FolderEvent.DELETE_LONG_PRESS, position)
        }
        item?.setEnabled(false)

        // Item clicks are enabled again 250 ms later on the main thread
        val enableItemsClick = adapter::enableItemsClick
        // If this composite is disposed before the timer fires, the callback never runs and
        // itemsClickEnabled stays false.
        val composite: CompositeDisposable = UiHelpers.textHelper
        // The timer counts on the computation scheduler, but its value is delivered on the main
        // thread, so the flag is written on the UI thread.
        val timer = Observable.timer(250L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
        // ON_ERROR_MISSING sends any error to RxJavaPlugins as OnErrorNotImplementedException.
        val observer = xi.i_2<Long>(Function1Adapter(2, MyListsActionWrapper(enableItemsClick)), Functions.ON_ERROR_MISSING)
        timer.subscribe(observer)
        composite.add(observer)
        // Reports the click as not handled by this listener.
        return false
    }

}
