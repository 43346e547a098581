/*
 * Applies view updates to a FolderActionListener, with type choosing the branch. Type 0 toggles
 * the header and long-press, 1 fills in the no-results texts, and 2 redraws the list and refreshes
 * the views. Any other value sets the scroll position.
 */
package app.folder.ui

import androidx.lifecycle.Observer
import android.view.View
import com.renletix.maccabipregnancy.R

class FolderViewObserver(val owner: FolderActionListener, val type: Int): Observer<Any?> {

    override fun onChanged(event: Any?) {
        when(type) {
            0 -> {
                val selectionState = event as Boolean
                // True shows the header and disables long-press, while false hides the header and
                // enables long-press.
                owner.binding!!.headerText.visibility = if (selectionState.not()) View.GONE else View.VISIBLE
                owner.selectionAdapter?.let {
                    it.longPressEnabled = selectionState.not()
                    it.notifyDataSetChanged()
                }
            } 1 -> {
                event as Pair<*, *>
                owner.setProgressVisible(show = true)
                // While the progress indicator is shown, the folder's name is published with a
                // count of 0.
                owner.sharedViewModel.folderCountEvent.value = event.first as String to 0
                val count = (event.second as Number).toInt()
                val title = owner.getString(R.string.pa_folder_no_result_title_suffix)
                // The pair's second element is used as a string resource id, formatted with the
                // suffix string.
                owner.binding!!.valueText.text = owner.getString(count, title)
                owner.binding!!.subtitleText.text = owner.getString(R.string.pa_folder_no_result_subtitle)
                owner.binding!!.footerText.text = owner.getString(R.string.pa_folder_no_result_note_file_types)
            } 2 -> {
                owner.recyclerAdapter?.notifyDataSetChanged()
                owner.refreshViews()
            } else -> {
                event as Int
                owner.binding!!.scrollView.scrollY = event
            }
        }
    }
}
