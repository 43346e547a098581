/*
 * Gives views a rounded outline using the fragment's cornerRadius converted from dp to pixels;
 * overhanging the left and bottom edges by that radius leaves only the top-right corner rounded.
 */
package app.weeks2

import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(weeksFragment: WeeksFragment) : ViewOutlineProvider() {
    val radius: Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            weeksFragment.cornerRadius.toFloat(),
            weeksFragment.context?.resources?.displayMetrics,
        ).toInt()

    override fun getOutline(view: View?, outline: Outline?) {
        outline?.setRoundRect(-radius, 0, view!!.width, view.height + radius, radius.toFloat())
    }
}
