/*
 * Observer whose type chooses its job. Type 0 takes a label, finds its position in
 * weeksView.weeksStringList, and updates the selected week, the magnifier visibility and the
 * announcement. Any other type applies an Int visibility to the headline.
 */
package weeks.view

import android.view.View

import androidx.lifecycle.Observer

import com.renletix.maccabipregnancy.ui.domains.weeks.custom.weeksview.WeeksView

class WeeksViewSelectionObserver(weeksView: WeeksView, type: Int) : Observer<Any?> {

    private val weeksView = weeksView
    private val type = type

    override fun onChanged(it: Any?) {
        when (type){
            0 -> {
                val message = it as String?
                for (index in weeksView.weeksStringList.indices){
                    // Every matching index is handled, not only the first. An index of 2 or less
                    // selects 1 and 42 or more selects 42. For example, fertilization at slot 2
                    // gives week 1 with the magnifier invisible.
                    if (weeksView.weeksStringList[index] == message) {
                        val viewModel = weeksView.viewModel
                        viewModel.selectedWeek.value =
                            when {
                                (index <= 2) -> 1
                                (index >= 42) -> 42
                                else -> index
                            }
                        viewModel.magnifyVisibility.value =
                            when {
                                index >= 42 || index <= 2 -> View.INVISIBLE
                                else -> View.VISIBLE
                            }
                        weeksView.announceWeek(index)
                    }
                }
            }
            else -> {
                val visibility = it as Int
                weeksView.headlineTextView.visibility = visibility
            }
        }
    }
}
