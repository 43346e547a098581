package app.media

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.IOException

/**
 * Basic helpers for handling photos
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
object ImageUtils {
    /**
     * Helpers for rotating a bitmap if its orientation (captured in Exif data)
     * is not "Normal"
     */
    object ImageRotation {
        /**
         * Returns an integer representing the rotation value of the image
         *
         * @param filePath absolute file path of the image
         * @return integer specifying the rotation of the input image
         */
        fun readOrientation(filePath: String): Int {
            // Left at 0 when the file cannot be read, so an unreadable file looks the same as one
            // with no orientation.
            var orientation = 0
            try {
                val exif = ExifInterface(filePath)
                // Files without an orientation tag return ORIENTATION_UNDEFINED.
                orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return orientation
        }

        /**
         * Rotates a bitmap
         *
         * @param bitmap      input bitmap
         * @param orientation current orientation
         * @return a new bitmap with the desired orientation (or the original one
         * if no rotation is necessary
         */
        fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap {
            val matrix = Matrix()
            // Only the three rotation values change the matrix. Normal, undefined, flip and
            // transpose values leave it as identity.
            when (orientation) {
                ExifInterface.ORIENTATION_NORMAL -> {
                }
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            }
            // With a 90 or 270 rotation, a 4000x3000 bitmap comes back as 3000x4000. The true
            // argument turns on filtering while rotating. With an identity matrix, Android may
            // return the input bitmap itself.
            return Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
            )
        }
    }
}
