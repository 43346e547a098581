/*
 * Returns a thumbnail path for an image file. It first asks the MediaStore for an existing mini
 * thumbnail. Otherwise it decodes the image itself, downsampling large files, correcting rotation
 * and cropping to 512 by 512, and writes the result through ThumbnailGenerator.saveThumbnail. A
 * failed decode or save gives null, and an OutOfMemoryError gives an empty string.
 */
package thumbnail

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore

import app.files.ImageDecoder
import app.media.ImageUtils

import java.io.File

class MediaStoreThumbnailGenerator( val imageDecoder: ImageDecoder) : ThumbnailGenerator() {
    override fun createThumbnail(context: Context, filePath: String, destPath: String) : String? {
        // First, try reading the thumbnail from the database.
        val contentResolver: ContentResolver = context.contentResolver
        val imageUri: Uri = Uri.fromFile( File(filePath) )
        var cursor: Cursor? = MediaStore.Images.Thumbnails.
                queryMiniThumbnails(contentResolver, imageUri, MediaStore.Images.Thumbnails.MINI_KIND, null)

        var thumbnailLocation: String? = null

        // Only the first row is read. A null or empty cursor leaves the location null, so the
        // decode path runs.
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            thumbnailLocation = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA))

        }
        // The cursor is closed before any return, whether or not it had rows.
        cursor?.close()

        if (thumbnailLocation != null  && thumbnailLocation.isNotEmpty()) {
            return thumbnailLocation
        }

        else {
            try {
                val img = decodeSampled(filePath)
                thumbnailLocation = if (img != null) ThumbnailGenerator.saveThumbnail(img, filePath, destPath) else null
            }
            catch (e: OutOfMemoryError) {
                e.printStackTrace()
                // An empty string, rather than null, is what callers receive after running out of
                // memory.
                thumbnailLocation = ""
            }
        }

        return thumbnailLocation
    }

    // Files above 8 MiB are decoded with a power-of-two sample size.
    fun decodeSampled(filePath: String): Bitmap? {
        val fileSize = File(filePath).length()
        val options: BitmapFactory.Options
        var bitmap: Bitmap? = null
        // Files of 8388608 bytes or less are decoded at full size.
        if (8388608L >= fileSize) {
            bitmap = BitmapFactory.decodeFile(filePath)
        } else {
            var scaleFactor = 1
            val exp: Double = fileSize.toDouble() / 8388608L
            // Doubles the sample size until it reaches the ratio of file size to the limit. A 20
            // MiB file gives a ratio of 2.5, so scaleFactor goes 1, 2, 4, and the image is decoded
            // at a quarter of its width and height.
            while (scaleFactor < exp) {
                scaleFactor *= 2
            }
            options = BitmapFactory.Options()
            options.inSampleSize = scaleFactor
            bitmap = BitmapFactory.decodeFile(filePath, options)
        }
        // Rotation is skipped when readOrientation returns 0.
        val orientation: Int = ImageUtils.ImageRotation.readOrientation(filePath)
        if (orientation != 0) bitmap =
            ImageUtils.ImageRotation.rotateBitmap(bitmap, orientation)
        return ThumbnailUtils.extractThumbnail(bitmap, 512, 512)
    }
}
