package app.mylists3

import android.view.View

/**
 * Kind 0 posts loadingEvent (hide the keyboard and dismiss). Any other kind posts submitEvent
 * (clear the input). Both post null as the event value.
 */
class MyListsDismissClickListener(
    private val fragment: UserNameFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.viewModel.loadingEvent.value = null
            else -> fragment.viewModel.submitEvent.value = null
        }
    }
}
