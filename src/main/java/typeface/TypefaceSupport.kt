package typeface

import android.content.Context
import android.graphics.Typeface
import fontresult.FontResult

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** Builds a Typeface from fetched fonts. */
object TypefaceSupport {
    @JvmField
    val impl = Impl()

    class Impl {
        fun createFromFonts(context: Context, fonts: Array<FontResult>, style: Int): Typeface? =
            fonts.firstOrNull()?.uri?.path?.let { Typeface.createFromFile(it) }
    }
}
