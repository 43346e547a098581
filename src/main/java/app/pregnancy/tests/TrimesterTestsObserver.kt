/*
 * Handles LiveData changes for a TrimesterTestsFragment, and the constructor's branch picks the
 * handler. Branch 0 shows the value as a list in recommendedTestsView, sets listUpdateEvent to
 * null and logs the list size. Any other branch reads the value as a Boolean that shows or hides
 * titleView.
 */
package app.pregnancy.tests

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.renletix.maccabipregnancy.ui.main.trimestertests.TrimesterTestsFragment

class TrimesterTestsObserver(
    private val fragment: TrimesterTestsFragment,
    private val branch: Int,
) : Observer<Any?> {
    private fun observe1(`object`: Any) {
        val list = `object` as List<*>
        fragment.binding!!.recommendedTestsView.setItems(list)
        fragment.testsSharedViewModel.listUpdateEvent.value = null
        Log.e(
            TrimesterTestsFragment::class.simpleName,
            "observe: list.size = " + list.size
        )
    }

    private fun observe2(`object`: Any) {
        val isExcel = `object` as Boolean
        fragment.binding!!.titleView
            .setVisibility(if (isExcel) View.VISIBLE else View.GONE)
    }

    /**
     * The value must be non-null and must fit the cast its branch makes.
     */
    override fun onChanged(t: Any?) {
        when(branch) {
            0 -> observe1(t!!)
            else -> observe2(t!!)
        }
    }
}
