package app.dalroro

import android.view.View
import app.contraction3.ContractionState
import com.renletix.maccabipregnancy.ui.dalroro.contractiontrackinglobby.view.PADalroRoFragment

/**
 * Clicks of the contraction lobby: 0 the toolbar's back frame, 1 the timer animation (a tap ends
 * a running contraction and otherwise starts one).
 */
class ContractionClickListener(val fragment: PADalroRoFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> {
                val timer = fragment.viewModel.dalroRoManager
                if (fragment.viewModel.state == ContractionState.MEASURE_CONTRACTION_TIME) timer.endContraction() else timer.startContraction()
            }
        }
    }
}
