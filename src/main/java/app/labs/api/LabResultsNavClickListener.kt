/*
 * Handles toolbar navigation clicks: kind 0 acts as the back button, and any other kind fires the
 * lab results view model's graph button event.
 */
package app.labs.api

import android.view.View
import com.renletix.obnetec.ui.labresults.newsdk.LabResultsHostActivity

class LabResultsNavClickListener(
        val host: LabResultsHostActivity,
        val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> host.onBackPressed()
            else -> host.labResultsViewModel.graphButtonPressEvent.call()
        }
    }
}
