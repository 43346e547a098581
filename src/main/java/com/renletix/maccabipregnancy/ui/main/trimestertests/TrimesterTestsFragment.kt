package com.renletix.maccabipregnancy.ui.main.trimestertests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.s_2
import pregnancy.ui.details.DispatchingClickListener
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import app.databinding.TrimesterTestsBinding
import app.di5.ProductSource
import javax.inject.Inject
import app.di.lazy.LazyProviders
import rxobservers.CallbackObserver2
import schedulers.AndroidSchedulers
import app.pregnancy.state.MedicalRecordViewModel
import app.pregnancy.tests.AppointmentLinkObserver
import app.pregnancy.tests.PregnancyAppViewModel
import app.pregnancy.tests.PregnancyWeeksViewModel
import app.pregnancy.tests.TrimesterTestsObserver

/**
 * Shows the tests for the user's current week and hosts the expandable recommended-tests list.
 */
class TrimesterTestsFragment : Fragment(), ProductSource {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var sharedViewModel: MedicalRecordViewModel

    lateinit var viewModel: PregnancyWeeksViewModel
    lateinit var expandableListViewModel: PregnancyAppViewModel
    var binding: TrimesterTestsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_trimester_tests, container, false)

        // Updated before each required lookup, so the exception names the view that was not found.
        var missingId = R.id.allTestsTextView
        val titleAllTests: TextView? = rootView.findViewById(R.id.allTestsTextView)
        if (titleAllTests != null) {
            missingId = R.id.cardView
            val cardView: CardView? = rootView.findViewById(R.id.cardView)
            if (cardView != null) {
                missingId = R.id.expandableListWithMoreButton
                val expandableListWithMoreButton: TrimestersRecommendedTestsCustomView? =
                    rootView.findViewById(R.id.expandableListWithMoreButton)
                if (expandableListWithMoreButton != null) {
                    // Assumes the layout's root is a ConstraintLayout. Any other root throws
                    // ClassCastException.
                    val supportContainer: ConstraintLayout = rootView as ConstraintLayout
                    val title: TextView? = rootView.findViewById(R.id.title)
                    if (title != null) {
                        binding = TrimesterTestsBinding(supportContainer, titleAllTests, expandableListWithMoreButton, title)
                        return supportContainer
                    }
                    missingId = R.id.title
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.run {
            // Same owner and class as expandableListViewModel in onActivityCreated, so both get
            // the same PregnancyAppViewModel instance.
            recommendedTestsView.setViewModel(ViewModelProvider(this@TrimesterTestsFragment, viewModelFactory).get(PregnancyAppViewModel::class.java))
            recommendedTestsView.bindSharedViewModels(requireActivity(), viewModelFactory)
            subtitleView.setOnClickListener(
                DispatchingClickListener(
                    this@TrimesterTestsFragment,
                    11
                )
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PregnancyWeeksViewModel::class.java)

        // Request the tests for the user's current week
        val weekId = viewModel.userDataManager.getUserWeekData().week
        val getTestsObservable = viewModel.pregnancyAppWeeksRepository
            .getTestsForWeek(weekId)
            .subscribeOn(LazyProviders.ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
        val getTestsObserver = CallbackObserver2<List<PregnancyAppMetaData>>(viewModel::handleTestsData, viewModel::handleTestsError)
        getTestsObservable.subscribe(getTestsObserver)
        // The observer is kept in the view model's disposables so that the view model holds the
        // subscription.
        viewModel.disposables.add(getTestsObserver)
        // Must be assigned before the observe call below, or that observer would attach to the
        // previous instance.
        viewModel.testsLiveData = s_2<List<PregnancyAppMetaData>>()
        expandableListViewModel = ViewModelProvider(this, viewModelFactory).get(PregnancyAppViewModel::class.java)

        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MedicalRecordViewModel::class.java)

        // Uses viewLifecycleOwner so that these observers end with the view rather than with the
        // fragment.
        viewModel.testsLiveData.observe(viewLifecycleOwner, TrimesterTestsObserver(this, 0))
        expandableListViewModel.appointmentLinkLiveData.observe(viewLifecycleOwner, AppointmentLinkObserver(this, 0))
        viewModel.requiredTestsLiveData.observe(viewLifecycleOwner, TrimesterTestsObserver(this, 1))
        viewModel.appointmentLinkLiveData.observe(viewLifecycleOwner, AppointmentLinkObserver(this, 1))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
