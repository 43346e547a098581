package typeface

import android.content.Context
import android.net.Uri
import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** Maps a font file into memory; null when it cannot be opened. */
object FontFiles {
    @JvmStatic
    fun mapFile(context: Context, uri: Uri?): MappedByteBuffer? {
        if (uri == null) return null
        return try {
            context.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                FileInputStream(pfd.fileDescriptor).use { input ->
                    val channel = input.channel
                    channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                }
            }
        } catch (e: Exception) {
            null
        }
    }
}
