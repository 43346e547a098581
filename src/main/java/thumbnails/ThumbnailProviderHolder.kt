package thumbnails

import android.content.Context

/**
 * Holds the factory it is given; a thumbnail is made by the generator the factory picks for the
 * file.
 */
class ThumbnailProviderHolder(val thumbnailProviderFactory: ThumbnailProviderFactory) {

    /** The thumbnail's path under [destPath], or null when the file's kind gets none. */
    fun createThumbnail(context: Context, filePath: String, destPath: String): String? =
        thumbnailProviderFactory.generatorFor(filePath).createThumbnail(context, filePath, destPath)
}
