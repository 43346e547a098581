package app.ui.runnables

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a bundled font resource (the PDF builder's paints use it). */
object FontLoader {
    @JvmStatic
    fun loadFont(context: Context, fontId: Int): Typeface? = ResourcesCompat.getFont(context, fontId)
}
