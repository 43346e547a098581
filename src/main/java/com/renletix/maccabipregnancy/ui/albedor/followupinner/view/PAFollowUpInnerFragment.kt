/*
 * Shows the details of one pregnancy follow-up visit: the doctor's name, the results date, and a
 * list of results in a RecyclerView under a toolbar. onCreateView inflates the layout and finds
 * its five required child views, throwing if any is absent. onActivityCreated sets up the toolbar
 * and reads the position, date and doctor from the arguments. When a position is given, it loads
 * the details from the view model's repository off the main thread and hands the result to the
 * view model. The view model's items LiveData then fills the adapter. viewModelFactory and
 * resourceProvider are lateinit and must be assigned before onActivityCreated runs.
 */
package com.renletix.maccabipregnancy.ui.albedor.followupinner.view

import androidx.viewbinding.ViewBindings
import pregnancy.followup.adapter.FollowUpAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.custom.ToolbarView
import app.databinding.ToolbarListBinding
import app.di5.ProductSource
import app.viewmodel2.ViewModelFactory
import followup.FollowUpViewModel
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import app.storage.ResourcesHolder
import views.ViewFinder
import io.reactivex.schedulers.Schedulers

class PAFollowUpInnerFragment : Fragment(), ProductSource {
    lateinit var viewModel: FollowUpViewModel
    lateinit var binding: ToolbarListBinding

    var detailsAdapter = FollowUpAdapter()
    var layoutManager = LinearLayoutManager(context)
    /**
     * Used only in onActivityCreated to obtain the FollowUpViewModel; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Supplies the formatted date and doctor strings and is handed to the adapter on every items
     * update.
     */
    lateinit var resourceProvider: ResourcesHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.pa_fragment_inner_followup_details, container, false)
        val root = view as ConstraintLayout
        // Each required child is looked up in turn; missingId holds the first one that is not found
        var missingId = R.id.dividerView
        // missingId is moved to the next ID just before each lookup, so at the throw it names the
        // view that failed; for example, with the toolbar absent the message names R.id.toolbar.
        if (ViewFinder.findChildViewById(view, R.id.dividerView) != null) {
            missingId = R.id.rvAlbeDorDetails
            val rvDetails = ViewFinder.findChildViewById(view, R.id.rvAlbeDorDetails) as RecyclerView?
            if (rvDetails != null) {
                missingId = R.id.toolbar
                val toolbar = ViewFinder.findChildViewById(view, R.id.toolbar) as ToolbarView?
                if (toolbar != null) {
                    missingId = R.id.tvDocName
                    val tvDocName = ViewFinder.findChildViewById(view, R.id.tvDocName) as TextView?
                    if (tvDocName != null) {
                        missingId = R.id.tvResultsDate
                        val tvResultsDate = ViewFinder.findChildViewById(view, R.id.tvResultsDate) as TextView?
                        if (tvResultsDate != null) {
                            // binding is assigned only once all five views are found, which lets
                            // onActivityCreated use it without null checks.
                            binding = ToolbarListBinding(root, rvDetails, toolbar, tvDocName, tvResultsDate)
                            layoutManager = LinearLayoutManager(context)
                            return root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbar.setHeader(getString(R.string.pregnancy_supervision), true, true)
        binding.toolbar.setToolbarBackButtonClickListener(View.OnClickListener {
            requireActivity().onBackPressed()
        })

        binding.toolbar.getFocusToToolBar()

        // This is null only when the fragment has no arguments; with arguments but no such key,
        // getInt gives 0 and the first entry is selected.
        val position = arguments?.getInt(SELECTED_PREGNANCY_FOLLOW_UP_POSITION_BUNDLE)

        viewModel = ViewModelProvider(this, viewModelFactory).get(FollowUpViewModel::class.java)

        if (position != null) {
            viewModel.selectedIndex = position
            val detailsData = viewModel.repository.getDetailsScreenData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // The observer is itself a Disposable, so adding it to the view model's disposables
            // lets the view model cancel a request that is still pending.
            val observer = ConsumerSingleObserver<List<List<FollowUpItem>>>(viewModel::handleData, viewModel::handleError)
            detailsData.subscribe(observer)
            viewModel.disposables.add(observer)
        }

        // A missing key yields null here, and that null is passed unchanged as the format argument
        // below.
        val getDate = arguments?.getString(SELECTED_PREGNANCY_FOLLOW_UP_DATE_BUNDLE)
        val getDoc = arguments?.getString(SELECTED_PREGNANCY_FOLLOW_UP_DOC_BUNDLE)

        binding.tvResultsDate.text =
                resourceProvider.resources
                        .getString(R.string.pa_pregnancy_followup_details_date, getDate)

        binding.tvDocName.text =
                resourceProvider.resources
                        .getString(R.string.pa_pregnancy_followup_details_doctor, getDoc)


        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
        // emission re-sets the adapter's items and reattaches the layout manager and adapter.
        viewModel.items.observe(this.viewLifecycleOwner, Observer { items ->
            detailsAdapter.resourceProvider = resourceProvider
            detailsAdapter.setItems(items)
            binding.rvAlbeDorDetails.layoutManager = layoutManager
            binding.rvAlbeDorDetails.adapter = detailsAdapter
        })
    }

    companion object {
        /**
         * Callers must put the position, date and doctor under these keys so that
         * onActivityCreated can read them.
         */
        const val SELECTED_PREGNANCY_FOLLOW_UP_POSITION_BUNDLE = "SELECTED_PREGNANCY_FOLLOWUP_POSITION_BUNDLE"
        const val SELECTED_PREGNANCY_FOLLOW_UP_DATE_BUNDLE = "SELECTED_PREGNANCY_FOLLOWUP_DATE_BUNDLE"
        const val SELECTED_PREGNANCY_FOLLOW_UP_DOC_BUNDLE = "SELECTED_PREGNANCY_FOLLOWUP_DOCTOR_BUNDLE"
    }

}
