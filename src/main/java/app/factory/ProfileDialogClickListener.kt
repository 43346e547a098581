/*
 * Confirm-button actions for the two profile dialogs. The save path marks the profile clean,
 * reloads data and signals completion. The finish path resets stored items and closes the screen.
 */
package app.factory

import app.ui.widget.ActionDialog
import app.ui.widget.DialogButton
import com.renletix.maccabipregnancy.ui.profile.PregnancyAppProfileFragment
import tracking.managers.ManagerRegistry

// selector 0: confirm button of the save-profile dialog, otherwise: confirm button of the finish-pregnancy dialog
internal class ProfileDialogClickListener(private val selector: Int, private val fragment: PregnancyAppProfileFragment) : DialogButton.ButtonListener {
    override fun onClick(dialog: ActionDialog) {
        when (selector) {
            0 -> {
                // This path dismisses the dialog itself and calls reloadUserDataManagerData, not
                // commitData as the direct save does.
                dialog.dismiss()
                fragment.profileViewModel?.run {
                    isDirty = false
                    profileDataManager.reloadUserDataManagerData()
                    saveCompletedEvent.value = null
                }
            }
            else -> {
                fragment.profileViewModel?.run {
                    // Hands resetItems to ManagerRegistry.execute as a function reference.
                    ManagerRegistry.execute(managerRegistry::resetItems)
                    fetusStorage.reset()
                    closeEvent.value = null
                }

            }
        }
    }
}
