package c0

import android.graphics.Typeface

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** ResourcesCompat: e_2 is its FontCallback, c delivers the retrieved font. */
abstract class g_2 {
    companion object {
        /** ResourcesCompat.getFont. */
        @JvmStatic
        fun b(context: android.content.Context, fontResId: Int): Typeface? =
            androidx.core.content.res.ResourcesCompat.getFont(context, fontResId)
    }

    abstract class e_2 {
        abstract fun c(typeface: Typeface)
    }
}
