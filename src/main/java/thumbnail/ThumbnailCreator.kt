package thumbnail

import android.content.Context

/** Makes a thumbnail of the file at filePath under destPath and returns its path, or null. */
interface ThumbnailCreator {
    fun createThumbnail(context: Context, filePath: String, destPath: String): String?
}
