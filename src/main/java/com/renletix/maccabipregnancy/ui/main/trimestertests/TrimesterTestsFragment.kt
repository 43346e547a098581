/*
 * Shows the recommended tests for the user's current pregnancy week in a
 * TrimestersRecommendedTestsCustomView, under titles, one of which dispatches a click.
 * onCreateView builds the binding by hand, and onViewCreated hands the custom view this fragment's
 * PregnancyAppViewModel and the activity's view models. onActivityCreated starts an Rx fetch of
 * the week's tests, then attaches four observers to LiveData on PregnancyWeeksViewModel and
 * PregnancyAppViewModel. The fetch's observer is stored in the view model's disposables, so its
 * lifetime follows that view model, not the view.
 */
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
import androidx.lifecycle.MutableLiveData
import pregnancy.ui.details.DispatchingClickListener
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import app.databinding.TrimesterTestsBinding
import app.di5.ProductSource
import javax.inject.Inject
import app.di.lazy.LazyProviders
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import app.pregnancy.state.MedicalRecordViewModel
import app.pregnancy.tests.AppointmentLinkObserver
import app.pregnancy.tests.PregnancyAppViewModel
import app.pregnancy.tests.PregnancyWeeksViewModel
import app.pregnancy.tests.TrimesterTestsObserver

class TrimesterTestsFragment : Fragment(), ProductSource {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var testsSharedViewModel: MedicalRecordViewModel

    lateinit var viewModel: PregnancyWeeksViewModel
    lateinit var expandableListViewModel: PregnancyAppViewModel
    var binding: TrimesterTestsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_trimester_tests, container, false)

        // Checks allTestsTextView, cardView, expandableListWithMoreButton and then title, and the
        // exception names the first one missing; a root that is not a ConstraintLayout fails the
        // cast instead.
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
            // onViewCreated runs before onActivityCreated, and both get PregnancyAppViewModel from
            // this fragment's store, so the custom view and expandableListViewModel share one
            // instance.
            recommendedTestsView.viewModel = ViewModelProvider(this@TrimesterTestsFragment, viewModelFactory).get(PregnancyAppViewModel::class.java)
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
        val weekId = viewModel.userDataManager.userWeekData.week
        // The fetch runs on LazyProviders.ioScheduler, and its results are posted to the main
        // looper. So the handlers run on the main thread, and only after this method has returned
        // and the observers below are attached.
        val getTestsObservable = viewModel.pregnancyAppWeeksRepository
            .getTestsForWeek(weekId)
            .subscribeOn(LazyProviders.ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
        // onNext goes to handleTestsData and onError goes to handleTestsError; completion and
        // onSubscribe do nothing.
        val getTestsObserver = LambdaObserver<List<PregnancyAppMetaData>>(viewModel::handleTestsData, viewModel::handleTestsError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        getTestsObservable.subscribe(getTestsObserver)
        viewModel.disposables.add(getTestsObserver)
        // Each call puts a fresh LiveData in pregnancyWeeks, so the TrimesterTestsObserver below
        // is attached to this new instance and no value held by an earlier instance is carried
        // over.
        viewModel.pregnancyWeeks = MutableLiveData<List<PregnancyAppMetaData>?>()
        expandableListViewModel = ViewModelProvider(this, viewModelFactory).get(PregnancyAppViewModel::class.java)

        testsSharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MedicalRecordViewModel::class.java)

        viewModel.pregnancyWeeks.observe(viewLifecycleOwner, TrimesterTestsObserver(this, 0))
        expandableListViewModel.appMetaData.observe(viewLifecycleOwner, AppointmentLinkObserver(this, 0))
        viewModel.emptyLiveData.observe(viewLifecycleOwner, TrimesterTestsObserver(this, 1))
        viewModel.progressLiveData.observe(viewLifecycleOwner, AppointmentLinkObserver(this, 1))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
