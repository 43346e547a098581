/*
 * Observer whose type 0 announces an Int week, while any other type hides the magnifier for
 * positions 2 or below and 42 or above, matching the fertilization and birth slots, and shows it
 * otherwise.
 */
package weeks.view

import android.view.View

import androidx.lifecycle.Observer

import com.renletix.maccabipregnancy.ui.domains.weeks.custom.weeksview.WeeksView

class WeeksViewWeekObserver(weeksView: WeeksView, type: Int) : Observer<Any?> {

    private val weeksView = weeksView
    private val type = type

    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                weeksView.announceWeek(it as Int)
            }
            else -> {
                if (it as Int >= 42 || it <= 2) weeksView.viewModel.magnifyVisibility.value = View.INVISIBLE
                else weeksView.viewModel.magnifyVisibility.value = View.VISIBLE
            }
        }
    }
}
