/*
 * Routes a LiveData value to one of four dialog, screen or FAB actions on a PelriRiaBaseActivity,
 * picked by the selector given at construction.
 */
package app.fetus

import androidx.lifecycle.Observer
import app.fetusmovementdialogs.ZenriVexSuccessDialogFragment

internal class FetusDialogObserver(private val activity: PelriRiaBaseActivity, private val selector: SELECTORS) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (selector) {
            SELECTORS.SHOW_SUCCESS_DIALOG ->
                if (value as Boolean) {
                    // The new dialog is stored as currentDialog so dismissDialog can close it
                    // later. A false value shows nothing.
                    activity.currentDialog = ZenriVexSuccessDialogFragment()
                    activity.currentDialog?.show(activity.supportFragmentManager, TAG_SUCCESS_DIALOG)
                }

            // The value is ignored. Any emission resets the manager and sets finishEvents to null,
            // which the activity also observes, so its DISMISS_CURRENT_DIALOG observer then closes
            // currentDialog.
            SELECTORS.HANDLE_DIALOG_ACTION -> {
                activity.zenriVexViewModel.zenriVexManager.reset()
                activity.zenriVexViewModel.finishEvents.value = null
            }

            SELECTORS.BLOCK_DIALOG -> {
                activity.setKeepScreenOn(value as Boolean)
            }

            SELECTORS.ANIMATE_FAB ->
                activity.animateFab()
        }
    }

    internal enum class SELECTORS {
        SHOW_SUCCESS_DIALOG, HANDLE_DIALOG_ACTION, BLOCK_DIALOG, ANIMATE_FAB
    }

    companion object {
        private const val TAG_SUCCESS_DIALOG = "PAZenriVexSuccessDialogFragment"
    }

}
