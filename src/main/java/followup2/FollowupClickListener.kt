/*
 * Posts a FolderUpdate carrying the captured row position, date and name to
 * adapter.viewModel.statusEvents when a row is clicked.
 */
package followup2

import android.view.View
import app.events.FolderUpdate

class FollowupClickListener(
    private val adapter: FollowupAdapter,
    private val position: Int,
    private val date: String?,
    private val name: String?,
    private val variant: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Both branches post the same event, so variant currently does not change the result.
        when (variant) {
            0 -> {
                adapter.viewModel.statusEvents.value = FolderUpdate(position, date, name)
            }
            else -> {
                adapter.viewModel.statusEvents.value = FolderUpdate(position, date, name)
            }
        }
    }
}
