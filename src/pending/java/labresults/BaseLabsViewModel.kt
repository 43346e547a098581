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

  val emptyEntriesEvent = SingleLiveEvent<Void>()
  val trackingErrorEvent = SingleLiveEvent<Void>()

  fun resultData(): LabsSdkLabResultsScreenData = labResultsData

  abstract fun bindResults()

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
