/*
 * Scroll listener for the magnifier that resets padding on every scale change. Label "3" gets left
 * padding only when relative is true, label "41" gets right padding only when it is false, and any
 * other label is cleared. For example, padding 60 at scale 0.5 gives 30 px.
 */
package weeks.view

import android.widget.TextView

import app.magnifier.MagnifierView

class MagnifyPaddingAdjuster: MagnifierView.OnScrollListener {

    lateinit var textView: TextView
    var padding = 0

    override fun onScaleChanged(textView: TextView, scale: Float, relative: Boolean) {
        this.textView = textView
        var left = 0
        var right = 0
        val textViewText = this.textView.text
        // the first and last week labels are pushed inwards while they shrink
        if (textViewText == "3") {
            if (relative) {
                left = (padding - scale * padding).toInt()
            }
        } else if (textViewText == "41" && !relative){
            right = (padding - scale * padding).toInt()
        }
        this.textView.setPadding(left, 0, right, 0)
    }
}
