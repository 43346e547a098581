/*
 * Restores the week selection: when the main fragment's scroll view is laid out again, the view
 * model's stored weekIndex is copied back into selectedWeek.
 */
package app.doctors

import android.view.View

import com.renletix.maccabipregnancy.ui.main.view.PregnancyAppMainFragment

class MainLayoutChangeListener(private val fragment: PregnancyAppMainFragment) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Only layout passes of the scroll view restore the week. Other views attached to this
        // listener are ignored.
        if (v?.id == fragment.binding?.scrollView?.id) {
            fragment.mainViewModel?.let { viewModel ->
                viewModel.selectedWeek.value = viewModel.weekIndex
            }
        }
    }
}
