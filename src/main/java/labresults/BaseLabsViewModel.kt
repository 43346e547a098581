package labresults

import app.livedata.SingleLiveEvent
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultsScreenData

/**
 * Base of the list screens' view models: refreshData binds the screen data held in
 * labResultsData, whose entries go out on labResultsEvent.
 */
abstract class BaseLabsViewModel : LabResultsBaseViewModel() {

  /**
   * Group name for results that carry none; set by the fragment before refreshData.
   */
  var defaultHeader: String = ""

  @JvmField
  val emptyEntriesEvent = SingleLiveEvent<Void?>()
  @JvmField
  val trackingErrorEvent = SingleLiveEvent<Void?>()

  /** The test picked on the compare screen (its id). */
  val testClickedEvent = SingleLiveEvent<String>()

  /** The test-info link was clicked: the first compared test's id goes out on testClickedEvent. */
  fun onTestInfoLinkClicked() {
    val selectedTestId = labResultsData.entries?.get(0)?.testId
    if (!selectedTestId.isNullOrEmpty()) {
      testClickedEvent.value = selectedTestId
    }
  }

  fun resultData(): LabsSdkLabResultsScreenData = labResultsData

  /** resultData() under the name the Java presenters call. */
  fun getResultsData(): LabsSdkLabResultsScreenData = labResultsData

  /**
   * Publishes the entries of the screen data; by default through displayEntries, the name the
   * Java presenters override.
   */
  open fun bindResults() {
    displayEntries()
  }

  open fun displayEntries() {
  }

  override fun refreshData() {
    bindResults()
  }

  /**
   * Drops the subscriptions of the previous screen data.
   */
  open fun reset() {
    tracker.clear()
  }
}
