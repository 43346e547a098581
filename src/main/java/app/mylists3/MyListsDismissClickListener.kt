package app.mylists3

import android.view.View

/**
 * Kind 0 posts cancelEvent. Any other kind posts confirmEvent. Both post null as the event value.
 */
class MyListsDismissClickListener(
    private val fragment: MyListsOptionsDialogFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.viewModel.cancelEvent.value = null
            else -> fragment.viewModel.confirmEvent.value = null
        }
    }
}
