package app.viewmodels2

import app.error.ErrorManager
import app.livedata.SingleLiveEvent
import app.mapping.ErrorMapper
import app.selectable.BaseViewModel
import filetypes.FileResultType

/**
 * View model of the profile picture screen. The click helpers publish under the names they use;
 * each of those is the same event the screen observes under its own name.
 */
class ImageUploadViewModel(errorManager: ErrorManager, errorMapper: ErrorMapper) :
    BaseViewModel(errorManager, errorMapper) {

    /** The form ProviderSwitchFactory's case 9 builds; the screen reads neither the timer nor the service. */
    constructor(timer: app.zenrivex.TimerContract, notificationService: app.media.NotificationService,
                errorManager: ErrorManager, errorMapper: ErrorMapper) : this(errorManager, errorMapper)

    /** Blocks the picture actions while it is set. */
    class ClickGuard {
        var blocked = false

        fun isBlocked() = blocked
    }

    val clickGuard = ClickGuard()

    /** Path of a camera picture waiting to be published. */
    var currentImagePath: String? = null

    /** Asks to confirm removing the picture. */
    val imageVoidResult = SingleLiveEvent<Void>()
    /** A picked picture: its path and whether it came from the camera. */
    val selectedImageResult = SingleLiveEvent<Pair<*, *>>()
    /** A path whose file is to be deleted. */
    val pathDeleteResult = SingleLiveEvent<String>()
    /** Whether a picture exists; opens the picture options sheet. */
    val imageFlagResult = SingleLiveEvent<Boolean>()
    /** Path of the picture to keep as the profile picture. */
    val imageNameResult = SingleLiveEvent<String>()
    /** The chosen source of a new picture (camera, gallery…). */
    val imageStatusResult = SingleLiveEvent<FileResultType>()
    /** Size limit in MB of a refused picture. */
    val fileSizeLimitResult = SingleLiveEvent<Long>()
    /** A camera picture's path, as it arrives. */
    val selectedImagePathResult = SingleLiveEvent<String>()

    /** The options sheet's source choice. */
    val fileResultTypeEvent: SingleLiveEvent<FileResultType> get() = imageStatusResult
    /** The options sheet's remove choice. */
    val removeImageEvent: SingleLiveEvent<Void> get() = imageVoidResult

    fun selectImage(path: String, fromCamera: Boolean) {
        selectedImageResult.value = Pair(path, fromCamera)
    }
}
