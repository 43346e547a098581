/*
 * One Observer serves two events, chosen by kind. Kind 0 unpacks a list-and-covid-flag pair, ends
 * loading and shows the results; any other kind forwards a Boolean to loadingState.
 */
package labresults

import androidx.lifecycle.Observer
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData

class ResultsObserver(
  private val owner: LabResultsFragment,
  private val kind: Int
) : Observer<Any?> {

  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        val pair = value as Pair<*, *>
        owner.setLoading(false)
        @Suppress("UNCHECKED_CAST")
        owner.showResults(pair.first as List<LabsSdkLabResultUIData>, pair.second as Boolean)
        owner.labsViewModel.loadingState.setValue(false)
      }
      else -> owner.labsViewModel.loadingState.setValue(value as Boolean)
    }
  }
}
