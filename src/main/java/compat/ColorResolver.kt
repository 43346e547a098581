package compat

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/**
 * Resolves a colour resource for the context's theme (androidx ContextCompat).
 */
object ColorResolver {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
