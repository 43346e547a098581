/*
 * Click handler for a trimester header arrow. A viewNum of 0 targets the first trimester and any
 * other value targets the third. It records that trimester in the view model, then toggles the
 * matching recycler and arrow icon through the fragment. The second trimester has no branch here.
 */
package app.trimester

import android.view.View
import com.renletix.maccabipregnancy.ui.domains.tests.PregnancyAppRecommendedTestForTrimester

class TrimesterArrowClickListener(
    val recommendedTestsFragment: PregnancyAppRecommendedTestForTrimester,
    val viewNum: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(viewNum){
            0 -> {
                recommendedTestsFragment.getViewModel().trimester = 1
                val listView = recommendedTestsFragment.binding.firstTrimesterRecycler
                val iconView = recommendedTestsFragment.binding.firstArrow
                recommendedTestsFragment.toggleTrimesterPanel(listView,iconView)
            }

            else -> {
                recommendedTestsFragment.getViewModel().trimester=3
                val listView = recommendedTestsFragment.binding.thirdTrimesterRecycler
                val iconView = recommendedTestsFragment.binding.thirdArrow
                recommendedTestsFragment.toggleTrimesterPanel(listView,iconView)
            }
        }
    }
}
