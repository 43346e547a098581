/*
 * Base for thumbnail generators, with a shared static helper that writes a bitmap as a quality-100
 * JPEG. The file is named after the source file with a -thumbnail.jpg suffix and placed in the
 * destination folder. The helper returns the file's path, or null if writing fails, and @JvmStatic
 * lets Java callers call it on the class.
 */
package thumbnail

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.apache.commons.io.FilenameUtils

abstract class ThumbnailGenerator : ThumbnailCreator {

    companion object {
        @JvmStatic
        fun saveThumbnail(bitmap: Bitmap, originalFilePath: String, destPath: String): String? {
            val thumbFileName = File(originalFilePath).name;
            val thumbFile = File(destPath, FilenameUtils.removeExtension(thumbFileName) + "-thumbnail.jpg");

            if( ! File(thumbFile.parent).exists() )
                thumbFile.mkdirs()

            // An existing thumbnail with the same name is deleted and replaced.
            if( thumbFile.exists() )
                thumbFile.delete()

            thumbFile.createNewFile()

            try {
                val fos = FileOutputStream(thumbFile);
                // use closes the stream even when compress throws.
                fos.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it);
                }

            }

            catch (errorException: IOException) {
                errorException.printStackTrace()
                return null;
            }

            return thumbFile.path;
        }
    }
}
