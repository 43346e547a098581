package app.filepicker

import app.ui.widget.ActionDialog
import app.ui.widget.DialogButton
import app.viewmodels2.ProfileImageViewModel
import com.renletix.maccabipregnancy.ui.profile.profilepicture.view.PregnancyAppProfilePictureFragment

/**
 * Confirm button of the remove-picture dialog: deletes the profile picture file, clears the stored
 * path and publishes the empty path, then closes the dialog.
 */
class RemovePictureListener(
    private val fragment: PregnancyAppProfilePictureFragment,
    private val kind: Int
) : DialogButton.ButtonListener {

    override fun onClick(actionDialog: ActionDialog) {
        val viewModel = fragment.globalProfilePictureViewModel
        val dataManager = viewModel.userDataManager
        ProfileImageViewModel.deleteFile(dataManager.userProfileImagePath)
        dataManager.commitProfilePicture("")
        viewModel.profileImagePath.value = ""
        actionDialog.dismiss()
    }
}
