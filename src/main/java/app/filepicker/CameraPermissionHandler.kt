package app.filepicker

import app.storage.PermissionRequester
import app.storage.PermissionResult

/**
 * Gets the outcome of the CAMERA permission request of [bottomSheet]: once granted, the camera is
 * opened through the view model's resetEvent, which the sheet observes.
 */
class CameraPermissionHandler(
    private val bottomSheet: AddFileBottomSheet,
    private val kind: Int
) : PermissionRequester.PermissionCallback {

    override fun onPermissionResult(result: PermissionResult) {
        if (result.granted) {
            bottomSheet.viewModel.resetEvent.value = null
        }
    }
}
