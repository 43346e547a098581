/*
 * Shows one member's lab results in a sticky-header list inside a host that implements
 * LabActivityController. onCreateView inflates the layout and restores any saved GraphHeaderData.
 * onStart builds a presenter and loader, then either requests the results or redraws the restored
 * ones. The presenter reports back through showResults, which stores the data, fills the header,
 * publishes it to the controller and sets the adapter. onDestroyView disposes the pending request,
 * and onSaveInstanceState keeps the data so a recreated fragment need not load it again.
 */
package app.labresults

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.di5.ProductSource
import app.dispatch.CallbackDispatcher
import app.error.ErrorManager
import app.finder.ViewFinder
import app.labactivity.LabActivityController
import app.labresults4.LabResultsState
import app.feature.model.LabItem
import app.labdata.LoadingInProgress
import app.labresults4.LabResultsMapper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import app.ui.ActionDispatcher
import app.ui.UiHelpers
import app.ui.widget.SectionDividerDecoration
import com.renletix.obnetec.ObnetecApp
import com.renletix.obnetec.api.model.common.RequestData
import com.renletix.obnetec.ui.adapters.stickyheaders.StickyHeadersLinearLayoutManager
import com.renletix.obnetec.ui.labresults.LabResultsActivity
import com.renletix.maccabipregnancy.R
import javax.inject.Inject
import ui.labs.adapter.LabResultsAdapter
import io.reactivex.internal.observers.ConsumerSingleObserver

class LabResultsFragment : Fragment(), LabResultsView, ProductSource {

    @Inject
    lateinit var labResultsRepository: LabResultsState

    @Inject
    lateinit var sessionManager: ErrorManager
    lateinit var rootView: View
    lateinit var resultsList: RecyclerView

    /**
     * Set in onAttach and cleared in onDetach. The calls that use it with !! must run while the
     * fragment is attached.
     */
    var controller: LabActivityController? = null
    val layoutManager = StickyHeadersLinearLayoutManager<Any>()
    var scrollPosition = 0

    lateinit var resultsTracker: ViewFinder

    var presenter: LabResultsPresenter? = null

    /**
     * Non-null once results arrived or were restored. It decides between requesting and redrawing
     * in onStart.
     */
    var resultsData: GraphHeaderData? = null

    lateinit var retryCallback: ActionDispatcher

    /* Configuration */
    override fun onSaveInstanceState(outState: Bundle) {
        // onSaveInstanceState writes "receivedData" only when results exist, so a restored
        // fragment with no results requests them again in onStart. A StackOverflowError from
        // putParcelable is caught and logged rather than thrown out of state saving.
        if (resultsData != null) {
            try {
                outState.putParcelable("receivedData", resultsData)
            } catch (ex: StackOverflowError) {
                Timber.e(ex)
            }
        }
    }

    /**
     * In Kotlin, casting a context that does not implement LabActivityController with as throws
     * ClassCastException; it is rethrown with a message naming the requirement.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            this.controller = context as LabActivityController?
        } catch (e: ClassCastException) {
            throw ClassCastException("The activity must implement LabActivityController")
        }

    }

    /**
     * Requires arguments and an ARG_MEMBER_ID string. A missing ARG_MEMBER_ID_CODE reads as 0, and
     * a missing ARG_REQUEST_ID passes null.
     */
    override fun getRequestData(): RequestData {
        val memberIdCode = arguments!!.getInt("ARG_MEMBER_ID_CODE")
        val memberIdNumber = arguments!!.getString("ARG_MEMBER_ID")
        val requestId = arguments!!.getString("ARG_REQUEST_ID")
        return RequestData(null, memberIdCode, memberIdNumber!!, requestId, null, null, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_lab_results, container, false)

        if (savedInstanceState != null) {
            // Reads back the key written by onSaveInstanceState; it stays null when nothing was
            // saved.
            resultsData = savedInstanceState.getParcelable("receivedData")
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // The orientation is only assigned when it differs, so a portrait activity sees no
        // repeated request.
        if (activity!!.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // All setup below runs only when the back stack holds exactly one entry. With any other
        // count, onStart only locks the orientation.
        if (requireActivity().supportFragmentManager.backStackEntryCount == 1) {
            resultsList = rootView.findViewById(R.id.recyclerView)
            resultsList.layoutManager = layoutManager

            val resultDateTV: TextView = rootView.findViewById(R.id.tvResultsDate)

            val sectionHeaderDrawable: Drawable? = ContextCompat.getDrawable(ObnetecApp.instance, R.drawable.divider)
            val dividerDecoration: SectionDividerDecoration = SectionDividerDecoration(sectionHeaderDrawable)
            // Checks the count so that repeated onStart calls do not stack a second divider.
            if (resultsList.itemDecorationCount == 0)
                resultsList.addItemDecoration(dividerDecoration)

            retryCallback = ActionDispatcher(this, 5)
            resultsList.scrollToPosition(scrollPosition)

            //region Presenter
            val labPresenter = LabResultsPresenter(labResultsRepository, sessionManager)
            // A new presenter and loader are built on each qualifying onStart. The loader points
            // back to the presenter, and onDestroyView releases it.
            presenter = labPresenter
            labPresenter.host = this
            labPresenter.view = this

            val loader: LabResultsLoader = LabResultsLoader()
            loader.presenter = labPresenter
            loader.repository = labResultsRepository
            labPresenter.loader = loader
            //endregion

            resultsTracker = ViewFinder()
            resultsList = rootView.findViewById(R.id.recyclerView)

            controller!!.setPage(LabResultsPage.LAB_RESULTS)
            if (resultsData == null) {
                // Request the results unless the repository is already loading them
                labPresenter.view.showLoading()
                val presenterLoader = labPresenter.loader!!
                // Resolves through loader, presenter and view back to this fragment, so it is
                // getRequestData().
                val requestData = presenterLoader.presenter!!.view!!.getRequestData()
                val repository = presenterLoader.repository!!
                val request: Single<out Any> = if (!repository.loading) {
                    // Marked as loading before the call, so a second onStart during the request
                    // gets the LoadingInProgress value instead of a duplicate API call.
                    repository.isLoading = true
                    val memberIdCode = requestData.memberIdCode
                    val memberIdNumber = requestData.memberIdNumber
                    val requestId = requestData.requestId
                    val response = repository.api.getLabResults(memberIdCode, memberIdNumber, requestId)
                        .map(ActionDispatcher(repository, 21))
                    // doOnError runs LabResultsMapper as a side effect, and the error still
                    // reaches the observer.
                    response.doOnError(LabResultsMapper(repository))
                } else {
                    Single.just(LoadingInProgress())
                }
                // Success goes to CallbackDispatcher and errors to ActionDispatcher, both bound to
                // the loader. Storing the observer as the loader's disposable lets onDestroyView
                // cancel it.
                val observer = ConsumerSingleObserver<Any>(CallbackDispatcher(presenterLoader, 3), ActionDispatcher(presenterLoader, 6))
                // The request runs on the computation scheduler, and the result is delivered on
                // the main thread, where the views are updated.
                request.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
                presenterLoader.disposable = observer
            } else {
                // Restored data is redrawn without a network call. The adapter gets a copy of the
                // entries list.
                resultsData!!.let { showHeader(it.doctorName, it.testDate, it.isPartial) }
                publishHeader()
                resultsList.adapter = LabResultsAdapter(activity, ArrayList(resultsData!!.entries), resultsTracker, retryCallback)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        UiHelpers.ActivityHelper.setLightStatusBars(activity, true)
        // The fragment must still be attached here, or !! throws.
        val activity = this.activity!!

        val window = activity.window

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color
        window.statusBarColor = ContextCompat.getColor(activity, R.color.white)
    }

    override fun onDestroyView() {
        // Dispose the pending request and release the loader
        presenter?.let {
            // Disposes the request before dropping the loader, so no result arrives after the view
            // is gone.
            val loader = it.loader!!
            val disposable = loader.disposable
            if (disposable != null && !disposable.isDisposed) {
                disposable.dispose()
            }
            it.loader = null
            it.disposables.dispose()
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        this.controller = null
        super.onDetach()
    }

    /* View Callback */
    override fun showResults(doctorName: String?, testDate: String?, entries: ArrayList<LabItem>, isPartial: Boolean) {
        // Kept so that onSaveInstanceState can save it and publishHeader can read it.
        resultsData = GraphHeaderData().apply {
            this.entries = entries
            this.doctorName = doctorName
            this.testDate = testDate
            this.isPartial = isPartial
        }

        showHeader(doctorName, testDate, isPartial)

        publishHeader()

        rootView.announceForAccessibility(controller!!.getAnnouncement())
        // Announced before the adapter is replaced. The adapter receives its own ArrayList copy of
        // the entries.
        resultsList.adapter = LabResultsAdapter(activity, ArrayList(resultsData!!.entries), resultsTracker, retryCallback)
    }

    /** The doctor, the partial-results label and the date above the list. */
    private fun showHeader(doctorName: String?, testDate: String?, isPartial: Boolean) {
        rootView.findViewById<TextView>(R.id.tvDocName).text = doctorName

        val partialResultsView = rootView.findViewById<TextView>(R.id.tvPartialResults)
        if (isPartial) {
            partialResultsView.visibility = View.VISIBLE
        } else {
            partialResultsView.visibility = View.GONE
        }

        // Each '.' in testDate becomes '/', so "a.b.c" shows as "a/b/c". A null testDate throws at
        // !!.
        rootView.findViewById<TextView>(R.id.tvResultsDate).text =
                getString(R.string.pa_lab_result_date, testDate?.replace(".", "/")!!)
    }

    /**
     * The host must be a LabResultsActivity for this and hideLoading, or the cast throws
     * ClassCastException.
     */
    override fun showLoading() {
        (activity as LabResultsActivity).showLoader()
    }

    override fun hideLoading() {
        (activity as LabResultsActivity).hideLoader()
    }

    /*================== Activity Callback ===============*/
    private fun publishHeader() {
        val toolbarTitle: String = getString(R.string.lab_test_results)
        val viewModel: GraphHeaderModel = GraphHeaderModel()
        viewModel.title = toolbarTitle

        with(viewModel) {
            viewModel.doctorName = resultsData!!.doctorName
            viewModel.testDate = resultsData!!.testDate
            viewModel.isPartial = resultsData!!.isPartial
        }

        controller!!.setHeader(viewModel)
    }

}
