package app.files.photo

import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.storage.TempFileStore
import com.renletix.obnetec.ObnetecApp
import java.io.File
import java.util.Calendar

class PhotoPickerHelper(
    val filesUtil: TempFileStore
) {
    var pendingImageUri: Uri? = null

    /**
     * the method registers a camera launcher
     *  that will be used to take a photo
     *  after the photo is taken, the callback is called with the image uri
     */
    fun registerCameraLauncher(
        fragment: Fragment,
        onResult: (Pair<Uri, String>?) -> Unit
    ): ActivityResultLauncher<Uri> {
        // Uses the application context, so the URI does not depend on the fragment's lifecycle.
        val context = ObnetecApp.instance.applicationContext
        val cameraImagesDirectory = File(filesUtil.cacheDir, "cameraImages")
        if (!cameraImagesDirectory.exists()) {
            // Creates the directory and any missing parents on first use.
            cameraImagesDirectory.mkdirs()
        }
        // The file is named by the current time in milliseconds, so each registration gets a new
        // name unless two fall in the same millisecond.
        val outputFile = File(cameraImagesDirectory, Calendar.getInstance().timeInMillis.toString() + ".png")
        // The authority must match the FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            context,
            "com.renletix.maccabipregnancy.fileprovider",
            outputFile
        )
        val uriAndFilePath = Pair(uri, outputFile.absolutePath)
        // Holds the target of the latest registration, and each new registration replaces it.
        pendingImageUri = uri
        val takePicturesContract: ActivityResultContracts.TakePicture = ActivityResultContracts.TakePicture()
        // The callback gets the URI and path fixed at registration time when a photo is taken,
        // and null otherwise.
        return fragment.registerForActivityResult(takePicturesContract) { result -> onResult(if (result) uriAndFilePath else null) }
    }

    /**
     * the method registers a gallery launcher
     *     that will be used to pick a photo
     *    after the photo is picked, the callback is called with the image uri
     */
    fun registerGalleryLauncher(
        fragment: Fragment,
        onResult: (Uri?) -> Unit
    ): ActivityResultLauncher<PickVisualMediaRequest> {
        val pickImageContract: ActivityResultContracts.PickVisualMedia = ActivityResultContracts.PickVisualMedia()
        return fragment.registerForActivityResult(pickImageContract) { onResult(it) }
    }

    companion object {
        /**
         * the method launches the gallery launcher
         *     that will be used to pick a photo
         *   after the photo is picked, the callback that was registered is called
         */
        @JvmStatic
        fun launchImagePicker(photoPicker: ActivityResultLauncher<PickVisualMediaRequest>) {
            val mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
            val request: PickVisualMediaRequest = PickVisualMediaRequest(mediaType)
            photoPicker.launch(request)
        }
    }
}
