/*
 * Sets a given Typeface on text both when it is measured and when it is drawn, so measured widths
 * match the drawn glyphs, and fakes any bold or italic the new face lacks.
 */
package app.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, private val typeface: Typeface) :
    TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, typeface)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val old = paint.getTypeface()
        val oldStyle = old?.style ?: 0
        // Style bits the old face had but the new one lacks; for example old BOLD_ITALIC (3) with
        // a new BOLD face (1) gives 3 and not 1 = 2, so only italic is faked.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
