/*
 * Reacts to header LiveData changes according to type. 0 sets the action button label from a
 * SelectionState, 1 reads the value as a Float progress, and any other type formats the week info
 * into headerSharedViewModel.stringLiveData for its observers. Every branch reaches into
 * headerFragment, so its binding and view models must be ready when a change arrives.
 */
package app.header

import android.view.View
import androidx.lifecycle.Observer
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.main.header.view.PregnancyAppHeaderFragment
import app.state.SelectionState

class HeaderVisibilityObserver(val headerFragment: PregnancyAppHeaderFragment, val type: Int) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> run { //action button
                val state = o as SelectionState?
                if (state != null) {
                    // Only initial 12 and 3 change the label; for example, initial 3 with maxIndex
                    // 20 puts 20 into the week-x string, and any other value keeps the previous
                    // text.
                    when (state.initial) {
                        12 -> {
                            headerFragment.binding!!.actionButton.text =
                                headerFragment.getResourceProvider().resources
                                    .getString(R.string.for_info_about_ovulation_and_fertilization)
                        }

                        3 -> {
                            headerFragment.binding!!.actionButton.text =
                                headerFragment.getResourceProvider().resources.getString(
                                    R.string.for_info_about_week_x,
                                    state.maxIndex
                                )
                        }
                    }
                }
            }

            1 -> run {
                val value = o as Float?
                if (value != null && value == -1f) {
                    headerFragment.binding!!.actionLayout.visibility = View.INVISIBLE
                } else {
                    headerFragment.trimesterProgressBarViewModel.progress.value = value!!
                }
            }

            else -> {
                val state = o as SelectionState?
                if (state != null) {
                    headerFragment.headerSharedViewModel.stringLiveData.value =
                        headerFragment.formatWeekInfo(state)
                }
            }
        }
    }
}
