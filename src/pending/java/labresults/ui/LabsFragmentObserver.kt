/*
 * A single observer class that triggers one of several fragment actions, chosen by the index fixed
 * at construction. The actions are a toast, a lab event, relaying a message, collapsing the app
 * bar, or, for any other index, a filter request.
 */
package labresults.ui

import androidx.lifecycle.Observer
import app.labs.filter.LabResultsFilter
import com.obnetec.labssdk.ui.labresults.view.LabsSdkLabResultsFragment

class LabsFragmentObserver(val fragment: LabsSdkLabResultsFragment, val index: Int) :
	Observer<Any?> {
	override fun
			onChanged
					(t: Any?) {
		when (index) {
			0 -> {
				this.fragment.apply {
					vToast.showToast(
						delayMillis
									   )
				}
			}
			1 -> {
				this.fragment.sendLabEvent()
			}
			// The observed value must be a String for this index, or the cast throws.
			2 -> this.fragment.labsViewModel.messageEvent.value =
				(t as String)
			3 -> {
				this.fragment.setAppBarExpanded(
					false
											   )
			}
			else -> {
				this.fragment.apply {
					// Pairs the chosen filter with the current screen's request data. The second
					// part is null when resultsScreen is null.
					val filter = (t as LabResultsFilter)
					val resultsScreen = this.labsViewModel.resultsScreen
					labsViewModel.requestEvent.value =
						(Pair(
							filter, resultsScreen?.requestData
						))
				}
			}

		}
	}
}
