/*
 * Base fragment that feeds screen data into a subclass's view model, observes its events and turns
 * lab result taps into events on the activity-scoped LabResultsViewModel. onActivityCreated runs a
 * fixed order: set the screen data, read config, init views, then observe. Each results event
 * rebuilds the adapter from the list and covid flag and attaches it to the recycler view.
 * Subclasses supply the layout, views, adapter and analytics names. Each listener callback posts a
 * Pair of the item and getScreenName() to its own LabResultsViewModel event.
 */
package labresults

import ai.LabResultsBaseAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultsScreenData
import jh.AnalyticsEvent
import jh.AnalyticsScreen
import labs.results.viewmodel.LabResultsViewModel
import oh.LabResultListener
import oh.ScreenTracker

abstract class LabResultsFragment : Fragment(), LabResultListener, ScreenTracker {

  abstract fun getScreenData(): LabsSdkLabResultsScreenData?
  abstract fun setLoading(state: Boolean)
  abstract fun getBaseViewModel(): LabResultsBaseViewModel
  abstract fun createAdapter(
    list: List<LabsSdkLabResultUIData>,
    covidTest: Boolean,
    ctx: Context,
    listener: LabResultListener,
    config: LabsSdkConfig?,
    favStateList: HashMap<String, Int>
  ): LabResultsBaseAdapter
  abstract fun getLayoutRes(): Int
  abstract fun getRecyclerView(): RecyclerView
  abstract fun getContentView(): View
  abstract fun getLabEvent(): AnalyticsEvent
  abstract fun getScreenName(): AnalyticsScreen

  /**
   * activityViewModels scopes the view model to the host activity, so sibling fragments get the
   * same instance. It is resolved lazily, on the first read of labsViewModel.
   */
  private val labsViewModelLazy = activityViewModels<LabResultsViewModel>()
  val labsViewModel: LabResultsViewModel
    get() = labsViewModelLazy.value

  var config: LabsSdkConfig? = null
  lateinit var cleanList: List<LabsSdkLabResultUIData>
  lateinit var recyclerAdapter: LabResultsBaseAdapter
  /**
   * Passed by reference to every adapter that showResults creates, so its entries outlive each
   * rebuild.
   */
  val favStates = HashMap<String, Int>()

  /**
   * labResultsData must be assigned before loadCovidFlag, which reads it and throws if it is
   * unset.
   */
  open fun setScreenData(screenData: LabsSdkLabResultsScreenData) {
    val baseViewModel = getBaseViewModel()
    baseViewModel.labResultsData = screenData
    baseViewModel.loadCovidFlag()
    baseViewModel.refreshData()
  }

  open fun observeViewModel() {
    // ResultsObserver kind 0 handles the list-and-flag pair, and kind 1 handles the covid Boolean.
    // Binding to viewLifecycleOwner stops delivery once the view is destroyed.
    getBaseViewModel().labResultsEvent.observe(viewLifecycleOwner, ResultsObserver(this, 0))
    getBaseViewModel().screenNameEvent.observe(viewLifecycleOwner, Observer { trackScreen() })
    getBaseViewModel().covidTestEvent.observe(viewLifecycleOwner, ResultsObserver(this, 1))
  }

  open fun showResults(labResultsData: List<LabsSdkLabResultUIData>, hasCovidTest: Boolean) {
    // toMutableList makes a new list, so later changes to the caller's list do not reach the
    // adapter.
    cleanList = labResultsData.toMutableList()

    recyclerAdapter = createAdapter(
        cleanList,
        hasCovidTest,
        context!!,
        this,
        config,
        favStates
    )
    getRecyclerView().adapter = recyclerAdapter
    onResultsSet()
  }

  open fun onResultsSet() {
  }

  /**
   * Applies the SDK's colour config to the views; runs before the view model is observed.
   */
  open fun applyColorConfig() {
  }

  /**
   * Prepares the views before the view model is observed: applies the colour config.
   */
  open fun initViews() {
    applyColorConfig()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    getScreenData()?.let { setScreenData(it) }
    val baseViewModel = getBaseViewModel()
    // Config stays null when getScreenData gave nothing and the view model had no data set
    // earlier. It is read before initViews and observeViewModel, so both run with it already set.
    config = if (baseViewModel.isLabResultsDataInitialized()) baseViewModel.labResultsData.properties else null
    initViews()
    observeViewModel()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(getLayoutRes(), container, false)
    return view
  }

  override fun onResume() {
    super.onResume()
    val fm = parentFragmentManager
    // Only the topmost fragment of the parent manager reports the lab event
    if (fm.fragments.last() == this) sendLabEvent()
    getContentView().announceForAccessibility(getScreenData()?.titleToAnnounce)
  }

  fun sendLabEvent() {
    // Posts this screen's analytics event on labsViewModel's errorEvent.
    labsViewModel.errorEvent.setValue(getLabEvent())
  }

  override fun onLabResultSelected(item: LabsSdkLabResultUIData) {
    labsViewModel.showSummary.setValue(Pair(item, getScreenName()))
  }

  override fun onLongTextSelected(item: LabsSdkLabResultUIData) {
    labsViewModel.showResultDetails.setValue(Pair(item, getScreenName()))
  }

  override fun onClickListener(item: LabsSdkLabResultUIData, view: View) {
    labsViewModel.showTrend.setValue(Pair(item, getScreenName()))
  }

  override fun onLabSavedToMyList(item: LabsSdkLabResultUIData) {
    labsViewModel.selectEvent.setValue(Pair(item, getScreenName()))
  }

  override fun onOpen(item: LabsSdkLabResultUIData) {
    labsViewModel.showDetail.setValue(Pair(item, getScreenName()))
  }

  override fun trackScreen() {
    // Posts the screen name on openShare; the base view model's screenNameEvent leads here.
    labsViewModel.openShare.setValue(getScreenName())
  }

  /**
   * The covid footer asks for this screen's file, the same request trackScreen posts.
   */
  override fun openFile() {
    labsViewModel.openShare.setValue(getScreenName())
  }

  val delayMillis = 3000L
}
