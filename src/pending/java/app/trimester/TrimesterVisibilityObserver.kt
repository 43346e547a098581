/*
 * Observes a Boolean expand flag and applies it to the first trimester when viewNum is 0, or to
 * the third for any other viewNum. For that trimester it updates the arrow and panel, stores the
 * expanded field on the fragment and rebinds the trimester's views. Once isFirstLoad is cleared,
 * it also announces the new state using the stored field.
 */
package app.trimester

import androidx.lifecycle.Observer
import com.renletix.maccabipregnancy.ui.domains.tests.PregnancyAppRecommendedTestForTrimester

class TrimesterVisibilityObserver(
    val recommendedTestsFragment: PregnancyAppRecommendedTestForTrimester,
    val viewNum: Int
) : Observer<Any> {

    override fun onChanged(t: Any?) {

        // The observed value must be a non-null Boolean, otherwise the cast throws.
        val visible = t as Boolean
        when(viewNum){
            0 -> setVisibleState(1,visible)
            else -> setVisibleState(3,visible)
        }
    }

    /**
     * Any trimester other than 1 is treated as the third, and onChanged only ever passes 1 or 3.
     */
    private fun setVisibleState(trimester: Int, visible: Boolean){
        recommendedTestsFragment.setArrowAndPanelVisibility(trimester,visible)
        when(trimester){
            1-> {
                recommendedTestsFragment.firstTrimesterExpanded = visible
            }
            else -> {
                recommendedTestsFragment.thirdTrimesterExpanded = visible
            }
        }
        recommendedTestsFragment.setArrowAndPanelVisibility(trimester,visible)
        when(trimester){
            1-> recommendedTestsFragment.bindFirstTrimester()
            else -> recommendedTestsFragment.bindThirdTrimester()
        }
        if (!recommendedTestsFragment.isFirstLoad) {
            when (trimester) {
                1-> {
                    recommendedTestsFragment.announceToggleState(
                        recommendedTestsFragment.binding.firstTrimesterTextPanel,
                        recommendedTestsFragment.binding.tvFirstTrimester,
                        recommendedTestsFragment.firstTrimesterExpanded
                    )
                }
                else -> {
                    recommendedTestsFragment.announceToggleState(
                        recommendedTestsFragment.binding.thirdTrimesterTextPanel,
                        recommendedTestsFragment.binding.tvThirdTrimester,
                        recommendedTestsFragment.thirdTrimesterExpanded
                    )
                }
            }
        }
    }
}
