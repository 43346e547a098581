/*
 * A thumbnail generator whose createThumbnail always returns null without doing any work.
 */
package thumbnail

import android.content.Context

class StubThumbnailGenerator : ThumbnailGenerator() {
    override fun createThumbnail( context: Context, filePath: String, destPath: String): String? {
        return null
    }
}
