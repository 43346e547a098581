/*
 * Implements a one-argument callback whose behaviour is picked by type, and each branch casts p1
 * to the value it expects. Types 0 and 2 take an image path, 1 ignores p1 and asks to confirm
 * removal, 3 takes a Uri and any other type takes a maximum file size. Branches 0 and 3 feed the
 * fragment's viewModel, 2 updates the stored profile picture through
 * globalProfilePictureViewModel, and the rest only show dialogs. A p1 of the wrong type makes the
 * cast throw.
 */
package app.profilepicture

import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import app.filepicker.RemovePictureListener
import app.ui.DialogHelper
import app.ui.widget.ActionDialog
import app.ui.widget.DialogButton
import app.viewmodels2.ProfileImageViewModel
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.profile.profilepicture.view.PregnancyAppProfilePictureFragment
import kotlin.jvm.internal.Lambda

class ProfilePictureCallbacks(
    private val fragment: PregnancyAppProfilePictureFragment,
    private val type: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val path = p1 as String?

                if (path != null) {
                    fragment.viewModel.selectImage(path, true)
                }
            }
            1 -> {
                val context = fragment.requireActivity()

                // Integer math keeps nine tenths of the screen width, so 1080 px gives 972.
                val dialogWith = context.resources.displayMetrics.widthPixels * 9 / 10

                val dialogTitle = context.getString(R.string.remove_image)
                val dialogMessage =
                    context.getString(R.string.would_you_like_to_remove_the_profile_picture)


                val positiveButton = DialogButton()
                positiveButton.textResId = R.string.yes_i_would_like_to_remove
                positiveButton.listener = RemovePictureListener(fragment, 5)

                val negativeButton = DialogButton()
                negativeButton.textResId = R.string.cancel
                negativeButton.listener = null

                val dialog = ActionDialog(context, 0)
                dialog.width = dialogWith
                dialog.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.layoutResId = R.layout.dialog_custom
                dialog.iconResId = R.drawable.ic_attention_small
                dialog.titleText = dialogTitle
                dialog.subtitleText = dialogMessage
                dialog.negativeButton = negativeButton
                dialog.positiveButton = positiveButton

                dialog.isFullScreen = false
                dialog.isAutoDismiss = false
                dialog.onDismissListener = null
                dialog.show()

            }

            2 -> {
                val imagePath = p1 as String?
                val viewModel = fragment.globalProfilePictureViewModel
                if (imagePath != null) {

                    val dataManager = viewModel.userDataManager
                    // The old path is read before commitProfilePicture overwrites it. Its file is
                    // deleted only when it differs case-sensitively from the new path, so
                    // committing the same path again keeps its file.
                    val previousImage = dataManager.userProfileImagePath
                    if (!previousImage.equals(imagePath, ignoreCase = false)) {
                        ProfileImageViewModel.deleteFile(previousImage)
                    }
                    dataManager.commitProfilePicture(imagePath)
                    viewModel.profileImagePath.value = imagePath

                }
            }
            3 -> {
                // p1 must be a non-null Uri, but its path may still be null.
                val path = (p1 as Uri).path
                val viewModel = fragment.viewModel
                // A pending currentImagePath is reported once through selectedImagePathResult and
                // then reset to an empty string, so the next result does not report it again.
                if (!TextUtils.isEmpty(viewModel.currentImagePath)) {
                    val currentImageUri = viewModel.currentImagePath
                    if (currentImageUri != null) {
                        viewModel.selectedImagePathResult.value = currentImageUri
                    }
                    viewModel.currentImagePath = ""
                }
                if (path != null) {
                    viewModel.imageNameResult.value = path
                }
            }
            else -> {
                // p1 must be a Long here, and it is formatted into the size message.
                val maxSize = p1 as Long
                val subTitleText = fragment.resources.getString(R.string.max_file_size_allows_mb_x , maxSize)
                // The dialog is skipped when the fragment has no activity.
                fragment.activity?.let { activity ->
                    DialogHelper.showCustomDialog(
                        activity,
                        R.drawable.ic_attention_small,
                        R.string.pregnancy_folder_file_size_not_supported_dialog_title,
                        subTitleText,
                        R.string.pregnancy_folder_file_size_not_supported_dialog_positive_button_text
                    )
                }
            }
        }
    }

}
