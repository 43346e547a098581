package profilepicture

import app.viewmodels2.ProfileImageViewModel

/**
 * Deletes the picture file whose path arrives; a null or empty path deletes nothing.
 */
object PictureResultCallback : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        ProfileImageViewModel.deleteFile(value as String?)
        return Unit
    }
}
