/*
 * Observer for the trimester screen that does one of two jobs, chosen by viewNum. With 0 it
 * receives the three combined test lists, builds one TrimesterTestAdapter per trimester, wires
 * each to its recycler and schedules a CarouselRunnable. With any other value it receives a
 * Boolean and applies the second trimester's expanded state to the fragment. The cast in onChanged
 * requires the observed value to match the type its viewNum expects, otherwise it throws.
 */
package app.trimester

import android.os.Handler
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.carousel.CarouselRunnable
import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.ui.domains.tests.PregnancyAppRecommendedTestForTrimester
import pj.m_2

class TrimesterDataObserver(
    val recommendedTestsFragment: PregnancyAppRecommendedTestForTrimester,
    val viewNum: Int
) : Observer<Any> {

    override fun onChanged(t: Any?) {
        when(viewNum){
        0 -> { setFirstAdapter(t as m_2<List<PregnancyAppCleanMetaData>,
                List<PregnancyAppCleanMetaData>, List<PregnancyAppCleanMetaData>>)
        }
        else ->{setSecondTrimesterState(t as Boolean)}
    }

}

    /**
     * The flag is stored before announceToggleState reads it back. The announcement is skipped
     * while isFirstLoad is set, so the initial state is not announced.
     */
    private fun setSecondTrimesterState(expanded: Boolean){
        recommendedTestsFragment.setArrowAndPanelVisibility(2,expanded)
        recommendedTestsFragment.secondTrimesterExpanded = expanded
        recommendedTestsFragment.setArrowAndPanelVisibility(2,expanded)
        recommendedTestsFragment.bindSecondTrimester()
        if(!recommendedTestsFragment.isFirstLoad) {
            recommendedTestsFragment.announceToggleState(
                recommendedTestsFragment.binding.secondTrimesterTextPanel,
                recommendedTestsFragment.binding.tvSecondTrimester,
                recommendedTestsFragment.secondTrimesterExpanded
            )
        }
    }

    private fun setFirstAdapter(it: m_2<List<PregnancyAppCleanMetaData>,
            List<PregnancyAppCleanMetaData>, List<PregnancyAppCleanMetaData>>){
            recommendedTestsFragment.firstTrimesterAdapter = TrimesterTestAdapter(
                it.H,
                recommendedTestsFragment.requireActivity(),
                recommendedTestsFragment.getViewModelFactory()
            )
            // Each recycler gets its own LinearLayoutManager, because a layout manager can be
            // attached to only one RecyclerView at a time.
            val firstLayoutManager = LinearLayoutManager(recommendedTestsFragment.requireContext())
            recommendedTestsFragment.binding.firstTrimesterRecycler.run {
                layoutManager = firstLayoutManager
                adapter = recommendedTestsFragment.firstTrimesterAdapter
            }

            recommendedTestsFragment.secondTrimesterAdapter = TrimesterTestAdapter(
                it.I,
                recommendedTestsFragment.requireActivity(),
                recommendedTestsFragment.getViewModelFactory()
            )
            val secondLayoutManager = LinearLayoutManager(recommendedTestsFragment.requireContext())
            recommendedTestsFragment.binding.secondList.run {
                layoutManager = secondLayoutManager
                adapter = recommendedTestsFragment.secondTrimesterAdapter
            }

            recommendedTestsFragment.thirdTrimesterAdapter = TrimesterTestAdapter(
                it.J,
                recommendedTestsFragment.requireActivity(),
                recommendedTestsFragment.getViewModelFactory()
            )
            val thirdLayoutManager = LinearLayoutManager(recommendedTestsFragment.requireContext())
            recommendedTestsFragment.binding.thirdTrimesterRecycler.run {
                layoutManager = thirdLayoutManager
                adapter = recommendedTestsFragment.thirdTrimesterAdapter
            }
            // Handler() binds to the calling thread's looper, and LiveData calls onChanged on the
            // main thread. The runnable therefore runs there about 500 ms later, after all three
            // lists are attached.
            Handler().postDelayed(CarouselRunnable(recommendedTestsFragment, 4), 500)
    }

}
