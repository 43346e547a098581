package db

import android.graphics.drawable.GradientDrawable

/**
 * A GradientDrawable whose two top corners are rounded by the same radius and whose bottom
 * corners stay square, for the top of a bottom sheet.
 */
class PregnancyAppGradientDrawable : GradientDrawable() {

    fun setCornerSize(size: Float) {
        cornerRadii = floatArrayOf(size, size, size, size, 0f, 0f, 0f, 0f)
    }
}
