package app.dalroro

import androidx.lifecycle.Observer
import com.renletix.maccabipregnancy.ui.dalroro.contractiontrackinglobby.view.PADalroRoFragment
import dalroro.DalroRoItem

/**
 * Observes the contraction lobby's view-model signals for PADalroRoFragment; `kind` picks the
 * signal: 0 confirmSignal, 1 errorSignal, 2 showDialogSignal, 3 finishSignal, 4 selectedItem,
 * 5 counterValue, 6 refreshSignal, 7 resumeSignal, 8 discardSignal, 9 pauseSignal.
 */
class ContractionViewObserver(val fragment: PADalroRoFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0, 9 -> fragment.resetTimerView()
            1, 2, 8 -> fragment.showResults()
            3 -> fragment.activity?.finish()
            4 -> {
                // The newest contraction goes on top of the history.
                val item = value as DalroRoItem? ?: return
                val dataSet = fragment.viewAdapter.dataSet
                if (dataSet.firstOrNull() != item) {
                    dataSet.add(0, item)
                    fragment.viewAdapter.notifyItemInserted(0)
                }
                // The list fades in and the timer moves up, as after the first contraction.
                fragment.showResults()
                fragment.showIdleState()
            }
            // The value is the id of the animation series to play (10 start, 11 pulse).
            5 -> fragment.binding!!.animatorView.showAnimationForState(value as Int)
            6 -> fragment.viewAdapter.notifyDataSetChanged()
            else -> {
                fragment.showResults()
                fragment.showIdleState()
            }
        }
    }
}
