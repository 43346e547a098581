/*
 * Base view model holding one screen's lab results data, a covid flag copied from it, a disposable
 * tracker and one-shot events that fragments observe. Subclasses supply refreshData.
 */
package labresults

import androidx.lifecycle.ViewModel
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultsScreenData
import com.obnetec.labssdk.sdk.livedata.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable

abstract class LabResultsBaseViewModel : ViewModel() {

  lateinit var labResultsData: LabsSdkLabResultsScreenData
  fun isLabResultsDataInitialized(): Boolean = ::labResultsData.isInitialized

  var hasCovidTest = false

  val tracker = CompositeDisposable()
  val labResultsEvent =
    SingleLiveEvent<Pair<List<LabsSdkLabResultUIData>, Boolean>>()
  val screenNameEvent = SingleLiveEvent<Void>()
  val covidTestEvent = SingleLiveEvent<Boolean>()
  val refreshEvent = SingleLiveEvent<Void>()

  abstract fun refreshData()


  open fun loadCovidFlag() {
    // If the data's flag is null this returns early and keeps the previous value. labResultsData
    // must be assigned first, or this read throws.
    hasCovidTest = labResultsData.hasCovidTest ?: return
  }
}
