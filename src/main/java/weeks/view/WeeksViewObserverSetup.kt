/*
 * Receives the pair of week slots and selected index, turns each slot into a display string and
 * pushes the strings into the magnifier's model. It then configures the magnifier list and
 * registers three observers that keep the selection, magnifier and headline in step. The string
 * list must be stored before those observers run, because the selection observer searches it.
 */
package weeks.view

import android.util.TypedValue

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.domains.weeks.custom.weeksview.WeeksView

class WeeksViewObserverSetup(weeksView: WeeksView, lifecycleOwner: LifecycleOwner): Observer<Any?> {

    private val weeksView = weeksView
    private val lifecycleOwner = lifecycleOwner

    override fun onChanged(it: Any?) {

        val items = it as Pair<ArrayList<Pair<WeekItemType, Int>>, Int>

        val outputList = ArrayList<String>()
        val weeks = items.first
        val selectedWeek = items.second
        for (index in weeks.indices) {
            when (weeks[index].first) {
                WeekItemType.FERTILIZATION -> outputList.add(weeksView.context.getString(R.string.fertilization))
                WeekItemType.BIRTH -> outputList.add(weeksView.context.getString(R.string.birth))
                // A week shows its number. NONE slots become "" so that string positions stay
                // equal to slot indices.
                WeekItemType.WEEK -> outputList.add(weeks[index].second.toString())
                WeekItemType.NONE -> outputList.add("")
            }
        }
        // WeeksViewSelectionObserver with type 0 matches messages against this list.
        weeksView.weeksStringList = outputList
        weeksView.magnifyViewModel.pendingCount = weeksView.viewModel.initialWeek
        weeksView.magnifyViewModel.contractionsData.value = outputList to selectedWeek
        weeksView.magnifyRecyclerView.run {

            onScrollListener = MagnifyPaddingAdjuster().apply {
                // 30 dp is converted to pixels and truncated to Int; it is the maximum inset
                // MagnifyPaddingAdjuster applies.
                padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    30f,
                    weeksView.context?.resources?.displayMetrics
                ).toInt()
            }
            bindViewModel(weeksView.magnifyViewModel, lifecycleOwner)
            onViewBindHolderListener = MagnifyItemBinder(weeksView)

        }
        // The headline event is given initialWeek as its value.
        weeksView.viewModel.headlineVisibility.value = weeksView.viewModel.initialWeek

        // The second argument selects the branch. Message strings go through the type 0 lookup,
        // duration values go through the type 1 visibility check, and magnifier visibility events
        // reach the headline through type 1.
        weeksView.magnifyViewModel.messageData.observe(
            lifecycleOwner,
            WeeksViewSelectionObserver(weeksView, 0)
        )
        weeksView.magnifyViewModel.durationData.observe(
            lifecycleOwner,
            WeeksViewWeekObserver(weeksView, 1)
        )
        weeksView.viewModel.magnifyVisibility.observe(
            lifecycleOwner,
            WeeksViewSelectionObserver(weeksView, 1)
        )
    }
}
