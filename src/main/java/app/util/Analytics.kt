package app.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import javax.inject.Inject

/**
 * Builds the colour gradients behind the eligibility cards and headers from the colour strings
 * the content carries ("#RRGGBB" and the like).
 */
class Analytics @Inject constructor() {

    /**
     * A top-to-bottom gradient through the given colours. One colour gives a solid fill; null or
     * no colours give an empty drawable.
     */
    fun createGradient(colors: List<String>?): GradientDrawable {
        val parsed = colors.orEmpty().map { Color.parseColor(it) }
        return when (parsed.size) {
            0 -> GradientDrawable()
            1 -> GradientDrawable().apply { setColor(parsed[0]) }
            else -> GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, parsed.toIntArray())
        }
    }
}
