package androidx.emoji2.text

import java.nio.MappedByteBuffer

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** EmojiCompat's metadata reader: a() reads the metadata list from a mapped font file. */
object n_2 {
    @JvmStatic
    fun a(buffer: MappedByteBuffer): Any? = buffer
}
