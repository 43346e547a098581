/*
 * Routes a LiveData value to one of four actions on a PelriRiaBaseActivity, picked by the selector
 * given at construction, so one class serves several streams. Each branch casts the value its own
 * way, and a value of another type throws ClassCastException.
 */
package app.fetus

import android.content.Intent
import androidx.lifecycle.Observer
import com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaActivity

internal class FetusActivityObserver(private val activity: PelriRiaBaseActivity, private val selector: SELECTORS) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (selector) {
            SELECTORS.KEEP_SCREEN_ON ->
                activity.setKeepScreenOn(value as Boolean)

            SELECTORS.SHOW_NO_ACTION_DIALOG -> {
                // The first element says whether to show the dialog and the second is the done
                // count passed to it. A false first element does nothing.
                val pair = value as Pair<*, *>
                val show = pair.first as Boolean
                val doneCount = (pair.second as Number).toInt()
                if (show) activity.showNoActionDialog(doneCount)
            }

            SELECTORS.DISMISS_CURRENT_DIALOG -> activity.dismissDialog()

            SELECTORS.START_FETUS_MOVEMENT_ACTIVITY -> activity.startActivity(Intent(activity, PelriRiaActivity::class.java))
        }
    }

    internal enum class SELECTORS {
        KEEP_SCREEN_ON, SHOW_NO_ACTION_DIALOG, DISMISS_CURRENT_DIALOG, START_FETUS_MOVEMENT_ACTIVITY
    }
}
