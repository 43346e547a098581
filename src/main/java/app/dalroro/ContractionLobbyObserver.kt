package app.dalroro

import android.view.View
import androidx.lifecycle.Observer
import app.animation.StatesAnimatorViewData
import app.ui.widget.ActionDialog
import app.ui.widget.DialogButton
import com.renletix.maccabipregnancy.ui.dalroro.contractiontrackinglobby.view.PADalroRoFragment
import dalroro.DalroRoItem
import lobby.InspectionDialogData

/**
 * Observes the contraction lobby's view-model signals for PADalroRoFragment; `kind` picks the
 * signal: 0 historyList, 1 cancelSignal, 2 successSignal, 3 elapsedTimeText, 4 summaryData,
 * 5 pressureData, 6 hideSignal, 7 startSignal, 8 saveSignal, 9 stopSignal.
 */
class ContractionLobbyObserver(val fragment: PADalroRoFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The adapter and the layout manager share one list, so it is refilled in place.
                val items = value as List<DalroRoItem>
                val dataSet = fragment.viewAdapter.dataSet
                dataSet.clear()
                dataSet.addAll(items)
                fragment.viewAdapter.notifyDataSetChanged()
                fragment.showResults()
            }
            1, 2 -> fragment.binding!!.animatorView.refreshStateViews()
            3 -> {
                // The flag is true while a contraction is measured; the interval header shows
                // only while the interval between contractions is measured.
                val (text, isContraction) = value as Pair<String, Boolean>
                fragment.binding!!.titleView.text = text
                fragment.binding!!.titleView.visibility = View.VISIBLE
                fragment.binding!!.subtitleView.visibility = if (isContraction) View.GONE else View.VISIBLE
            }
            4 -> fragment.activity?.let { activity ->
                // Another feature's timer is running: a one-button dialog tells which.
                val data = value as InspectionDialogData
                ActionDialog.Builder(activity).apply {
                    iconResId = data.iconResId
                    titleText = activity.getString(data.titleResId)
                    subtitleText = data.subtitleResId?.let { activity.getString(it) } ?: ""
                    positiveButton = DialogButton().apply {
                        textResId = data.buttonTextResId
                        listener = DialogButton.ButtonListener { dialog -> dialog.dismiss() }
                    }
                }.build().show()
            }
            5 -> (value as StatesAnimatorViewData?)?.let { fragment.binding!!.animatorView.setAnimationsData(it) }
            6 -> fragment.binding!!.loaderInclude.title.visibility = View.GONE
            7 -> {
                // No contraction is recorded yet: the idle header shows and the list stays hidden.
                fragment.binding!!.measureIdleNoResultsHeader.visibility = View.VISIBLE
                fragment.binding!!.recyclerView.visibility = View.GONE
            }
            8 -> fragment.showIdleState()
            else -> {
                // The session was reset: the list empties, and the timer text returns to its start
                // with no interval header (no phase is measured until the next tap).
                fragment.viewAdapter.dataSet.clear()
                fragment.viewAdapter.notifyDataSetChanged()
                fragment.binding!!.subtitleView.visibility = View.GONE
                fragment.resetTimerView()
            }
        }
    }
}
