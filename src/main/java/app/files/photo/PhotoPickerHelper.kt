package app.files.photo

import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.n_2
import app.storage.TempFileStore
import c.c_2
import c.k_2
import com.renletix.obnetec.ObnetecApp
import d.d_2
import d.g_2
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
    ): n_2 {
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
        val takePicturesContract: g_2 = g_2()
        // The contract's result is ignored. The callback always gets the URI and path fixed at
        // registration time.
        return fragment.registerForActivityResult(takePicturesContract) { result -> onResult(uriAndFilePath) } as n_2
    }

    /**
     * the method registers a gallery launcher
     *     that will be used to pick a photo
     *    after the photo is picked, the callback is called with the image uri
     */
    fun registerGalleryLauncher(
        fragment: Fragment,
        onResult: (Uri?) -> Unit
    ): n_2 {
        val pickImageContract: d_2 = d_2()
        return fragment.registerForActivityResult(pickImageContract) { onResult(it) } as n_2
    }

    companion object {
        /**
         * the method launches the gallery launcher
         *     that will be used to pick a photo
         *   after the photo is picked, the callback that was registered is called
         */
        @JvmStatic
        fun launchImagePicker(photoPicker: c_2<k_2>) {
            val mediaType = d_2.c_2.a
            val request: k_2 = k_2()
            request.a = mediaType
            photoPicker.a(request)
        }
    }
}
