/*
 * Updates one part of the header fragment's text from SelectionState changes, and type chooses the
 * part: 0 writes the formatted week info to the subtitle, 1 picks the weeks-left message, and any
 * other type reveals the name, date or status text. Every branch goes through fragment.binding, so
 * changes must only arrive while the binding is set. A value that is not a SelectionState fails
 * the cast.
 */
package app.header

import android.view.View
import androidx.lifecycle.Observer
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.main.header.view.PregnancyAppHeaderFragment
import app.state.SelectionState

class HeaderTextObserver(
    val fragment: PregnancyAppHeaderFragment,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val state = o as SelectionState?
        when (type) {
            0 -> {
                if (state != null) {
                    fragment.binding!!.subtitleText.text =
                        fragment.formatWeekInfo(state)
                }
            }

            1 -> {
                if (state != null) {
                    // For example, initial 5 with currentIndex 4 formats 4 into the
                    // weeks-before-delivery string; an initial other than 13, 5 or 8 sets empty
                    // text.
                    val result: String = when (state.initial) {
                        13 -> fragment.getResourceProvider().resources
                            .getString(R.string.one_week_before_delivery)

                        5 -> fragment.getResourceProvider().resources.getString(
                            R.string.x_weeks_before_delivery, state.currentIndex
                        )

                        8 -> fragment.getResourceProvider().resources
                            .getString(R.string.you_have_arrived_to_estimated_date_delivary)

                        else -> ""
                    }
                    fragment.binding!!.weeksLeftText.text = result
                } else {
                    fragment.binding!!.weeksLeftText.visibility = View.INVISIBLE
                }
            }

            else -> if (state != null) {
                // Only minIndex 1 to 3 has an effect, and each of them only shows a view.
                when (state.minIndex) {
                    1 -> fragment.binding!!.nameText.visibility = View.VISIBLE
                    2 -> fragment.binding!!.dateText.visibility = View.VISIBLE
                    3 -> fragment.binding!!.statusText.visibility = View.VISIBLE
                }
            }
        }
    }
}
