package b0

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat under the shrunk name the checked-in code uses (b0.a_2): b is getColor. */
object a_2 {
    @JvmStatic
    fun b(context: Context, colorResId: Int): Int = ContextCompat.getColor(context, colorResId)
}
