/*
 * Shows the irregular lab results screen by plugging its own views, layout, adapter, analytics
 * values and view model into the shared ResultsListFragment flow. onViewCreated binds every view
 * field, so the getters and observers that read them only work after that call. One
 * LabResultsPresenter instance serves as both the detail and the base view model. Observers on
 * refresh and empty-list events, plus setLoading, switch between the result list with its
 * disclaimer and an empty-state panel whose title is set to the no-results text.
 */
package labs.irregularities.ui

import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.labs.LabResultsPresenter
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultsScreenData
import com.obnetec.labssdk.ui.customview.view.LabsSdkToastCustomView
import labs.adapter.LabResultsBaseAdapter
import labs.results.LabResultsAdapter
import labresults.BaseLabsViewModel
import labresults.LabResultsBaseViewModel
import labresults.ResultsListFragment
import listener.LabResultListener

class IrregularitiesFragment : ResultsListFragment() {

    /**
     * Like the other lateinit view fields here, this is set in onViewCreated, and any read before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var resultsRecyclerView: RecyclerView

    private lateinit var noResultsView: View
    private lateinit var disclaimerView: View
    private lateinit var noResultsTitleView: TextView

    private lateinit var toastView: LabsSdkToastCustomView
    /** The toast view (id cvToast), as the irregularities observers read it. */
    val cvToast: LabsSdkToastCustomView
        get() = toastView

    private lateinit var rootLayout: ConstraintLayout

    /**
     * Created lazily on first access and scoped to this fragment, so both view-model getters below
     * hand out the same instance.
     */
    private val viewModel by viewModels<LabResultsPresenter>()

    /**
     * Looks up each view by id in the inflated root and stores it for the getters and observers
     * below.
     */
    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        resultsRecyclerView = root.findViewById(R.id.rvIrregularitiesResults)
        noResultsView = root.findViewById(R.id.irregularityNoResults)
        disclaimerView = root.findViewById(R.id.vIrregularitiesDisclaimer)
        noResultsTitleView = root.findViewById(R.id.tvNoResultsTitle)
        toastView = root.findViewById(R.id.cvToast)
        rootLayout = root.findViewById(R.id.clIrregularitiesRoot)
    }

    /**
     * Returns the root ConstraintLayout, so the base class must ask for it only after
     * onViewCreated has run.
     */
    override fun getContentView() = rootLayout

    override fun getLabEvent() = AnalyticsEvent.OPEN_LAB_IRREGULARITIES_SCREEN

    override fun getLayoutRes() = R.layout.labs_sdk_irregularities_fragment

    override fun getRecyclerView() = resultsRecyclerView

    // The fragment itself is handed to the adapter as its listener.
    override fun createAdapter(
        cleanList: List<LabsSdkLabResultUIData>,
        linkAble: Boolean,
        context: Context,
        labResultListener: LabResultListener,
        labsSdkConfig: LabsSdkConfig?,
        favStateList: HashMap<String, Int>
    ): LabResultsAdapter = LabResultsAdapter(
        cleanList,
        linkAble,
        context,
        this,
        labsSdkConfig,
        favStateList
    )

    /**
     * Comes from the inherited labsViewModel rather than the LabResultsPresenter declared here,
     * and may be null.
     */
    override fun getScreenData(): LabsSdkLabResultsScreenData? = labsViewModel.summaryScreen

    override fun getDetailViewModel(): BaseLabsViewModel = viewModel

    override fun getScreenName(): AnalyticsScreen = AnalyticsScreen.IRREGULARITIES

    override fun getBaseViewModel(): LabResultsBaseViewModel = viewModel

    fun onSetupHook() = Unit

    override fun observeViewModel() {
        // Base observers are registered first; the two below are tied to viewLifecycleOwner, so
        // they stop when the view is destroyed.
        super.observeViewModel()

        // A refresh event shows the same empty state as an empty list, not the refreshed results.
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            noResultsView.visibility = View.VISIBLE
            resultsRecyclerView.visibility = View.GONE
            disclaimerView.visibility = View.GONE
            noResultsTitleView.text =
                getString(R.string.labs_sdk_irregularity_full_screen_no_results)
        }

        // An empty result list shows the empty state.
        viewModel.emptyEntriesEvent.observe(viewLifecycleOwner) {
            resultsRecyclerView.visibility = View.GONE
            noResultsView.visibility = View.VISIBLE
            disclaimerView.visibility = View.GONE
            noResultsTitleView.text = getString(R.string.labs_sdk_irregularity_full_screen_no_results)
        }
    }

    // true shows the empty state and hides the list and disclaimer; false does the opposite.
    override fun setLoading(isLoading: Boolean) {
        when (isLoading) {
            true -> {
                noResultsView.visibility = View.VISIBLE
                resultsRecyclerView.visibility = View.GONE
                disclaimerView.visibility = View.GONE
                noResultsTitleView.text =
                    getString(R.string.labs_sdk_irregularity_full_screen_no_results)
            }
            else -> {
                // The title text is left as last set, since only the empty state writes it.
                noResultsView.visibility = View.GONE
                resultsRecyclerView.visibility = View.VISIBLE
                disclaimerView.visibility = View.VISIBLE
            }
        }
    }
}
