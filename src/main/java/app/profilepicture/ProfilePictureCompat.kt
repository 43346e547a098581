package app.profilepicture

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import app.files.photo.PhotoPickerHelper
import app.storage.ResourcesHolder
import app.ui.widget.ActionDialog
import app.viewmodels2.ImagePickerViewModel
import com.renletix.maccabipregnancy.ui.profile.profilepicture.view.PregnancyAppProfilePictureFragment

// The names the profile-picture callbacks use for members that the fragment, the picker helper,
// the launchers and the dialog declare under other names.

/** The fragment's layout inflater; the fragment creates it once and keeps it. */
internal fun PregnancyAppProfilePictureFragment.l0(savedInstanceState: Bundle?): LayoutInflater = layoutInflater

/** The fragment's cached layout inflater; the fragment keeps it itself, so nothing is stored here. */
internal var PregnancyAppProfilePictureFragment.s0: LayoutInflater?
    get() = layoutInflater
    set(value) {}

internal val PregnancyAppProfilePictureFragment.sharedViewModel: ImagePickerViewModel
    get() = profileViewModel

internal val PregnancyAppProfilePictureFragment.resourceProvider: ResourcesHolder
    get() = permissionHelper

internal val PregnancyAppProfilePictureFragment.cameraPicker: ActivityResultLauncher<Uri>
    get() = takePhotoLauncher

internal val PregnancyAppProfilePictureFragment.photoPicker: ActivityResultLauncher<PickVisualMediaRequest>
    get() = pickImageLauncher

internal val PhotoPickerHelper.cameraImageUri: Uri?
    get() = pendingImageUri

internal var ActionDialog.isFullScreen: Boolean
    get() = fullScreen
    set(value) {
        fullScreen = value
    }

internal var ActionDialog.isAutoDismiss: Boolean
    get() = autoDismiss
    set(value) {
        autoDismiss = value
    }

/** Write-only: the dialog keeps its dismiss listener to itself. */
internal var ActionDialog.onDismissListener: DialogInterface.OnDismissListener?
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setOnDismissListener(value)
    }
