/*
 * Opens a folder popup menu on a long press of a row, but only while the adapter allows long
 * presses and is not in selection mode. Menu choices go to FolderMenuItemClickListener. Dismissing
 * the menu makes the adapter rebind every row.
 */
package app.flags

import android.view.View
import android.widget.PopupMenu
import com.renletix.maccabipregnancy.R

class FolderLongClickListener(private val adapter: PregnancyFolderAdapter, private val holder: PregnancyFolderAdapter.ItemHolder, private val position: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        if (adapter.longPressEnabled && !adapter.isSelectionMode) {
            val popup = PopupMenu(adapter.fragment.context, v)
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.pregnancy_folder_menu, popup.menu)
            popup.setOnMenuItemClickListener(FolderMenuItemClickListener(adapter, position))
            popup.setOnDismissListener(adapter)
            popup.show()
            // Shows the row's cardView while the menu is open; the rebind on dismiss hides it
            // again.
            PregnancyFolderAdapter.setCheckboxVisible(holder, true)
        }
        // Returns true even when no menu is shown, so the long press is always consumed and no
        // regular click follows it.
        return true
    }

}
