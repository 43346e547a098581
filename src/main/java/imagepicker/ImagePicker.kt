package imagepicker

import android.net.Uri

/**
 * Picks an image for its callback; pendingImageUri is where a camera shot was asked to be saved,
 * used when the result carries no data.
 */
class ImagePicker(val callback: Callback) {
    var pendingImageUri: Uri? = null

    interface Callback {
        fun onImagePicked(uri: Uri?)
        fun onCancelled()
    }
}
