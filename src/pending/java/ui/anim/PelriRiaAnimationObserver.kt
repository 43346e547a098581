/*
 * Turns LiveData emissions into changes on the fragment's views, with one instance per event kind
 * picked by activityEventId when it is built. onChanged casts the untyped payload to the type its
 * branch expects, so each instance must observe a stream of the matching type: animation data for
 * 1, dialog data for 3, and a Boolean for 4 and every other id. Every branch except 0 and 3 reads
 * fragment.binding, which must be non-null while the observer is active.
 */
package ui.anim

import android.view.View
import androidx.lifecycle.Observer
import app.animation.StatesAnimatorViewData
import app.ui.DialogHelper
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaFragment
import lobby.InspectionDialogData

class PelriRiaAnimationObserver(
    @JvmField val fragment: PelriRiaFragment,
    @JvmField val activityEventId: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (activityEventId) {
            0 -> {
                // Id 0 ignores the payload, and a null activity makes this a no-op.
                fragment.activity?.onBackPressed()
            }
            1 -> {
                // The accessibility label is a fixed prefix plus the start-inspection string, and
                // branch 2 sets the same label before it resets the animation.
                fragment.binding!!.statesAnimatorView.contentDescription =
                    "\u05dc\u05d7\u05e6\u05df " + fragment.getString(R.string.a11y_start_inspection)
                fragment.binding!!.statesAnimatorView.setAnimationsData((t as StatesAnimatorViewData))
            }
            2 -> {
                fragment.binding!!.statesAnimatorView.contentDescription =
                    "\u05dc\u05d7\u05e6\u05df " + fragment.getString(R.string.a11y_start_inspection)
                fragment.binding!!.statesAnimatorView.resetAnimation()
            }
            3 -> {
                // With no attached activity, the dialog is skipped and the payload is never cast.
                fragment.activity?.let {
                    val data = (t as InspectionDialogData)
                    DialogHelper.showItemDialog(it, data)
                }
            }
            4 -> {
                fragment.binding!!.leftPanel.visibility =
                    if (t as Boolean) View.VISIBLE else View.GONE
            }
            else -> {
                // Any id outside 0 to 4 lands here: true shows the idle panel and false the
                // running one, and INVISIBLE keeps the hidden panel's layout space.
                val value = t as Boolean
                if (value) {
                    fragment.binding!!.llIdleRoot.visibility = View.VISIBLE
                    fragment.binding!!.llRunningRoot.visibility = View.INVISIBLE
                } else {
                    fragment.binding!!.llIdleRoot.visibility = View.INVISIBLE
                    fragment.binding!!.llRunningRoot.visibility = View.VISIBLE
                }
            }
        }
    }
}
