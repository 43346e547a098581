/*
 * Shows a list of earlier urine test results and a button that starts a new test. onCreateView
 * inflates the layout, checks that each required child view is present and builds viewBinding.
 * onActivityCreated reads that binding, so it relies on onCreateView having run, and onDestroyView
 * clears it. Results come from the fragment arguments into the results view model's LiveData, and
 * its observer rebuilds the list. Other observers turn view model events into navigation, snack
 * bars, the scanner launch and AppsFlyer events, and light status bars are on only between
 * onResume and onPause.
 */
package com.renletix.maccabipregnancy.ui.jallalin.view

import androidx.viewbinding.ViewBindings
import java.util.Objects
import adapters.UrineTestResultsAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintRootBinding
import app.databinding.RecyclerListBinding
import app.databinding.ToolbarButtonBinding2
import app.di5.ProductSource
import app.selectable.BaseFragment
import app.ui.UiHelpers
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.custom.ToolbarView
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import jallalin.viewmodel.SelfTestViewModel
import jallalin.viewmodel.JallaLinResultsViewModel
import viewhelpers.ViewFinder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.healthy.HealthySdk
import pregnancy.ui.details.DispatchingClickListener

class PregnancyAppJallaLinFragment : BaseFragment(), ProductSource {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models are obtained with ViewModelProvider(this), so they are scoped to this
     * fragment rather than to the activity.
     */
    lateinit var pregnancyAppJallaLinFragmentViewModel: JallaLinResultsViewModel
    lateinit var jallaLinSharedViewModel: SelfTestViewModel
    /**
     * Set only in onCreateView and nulled in onDestroyView; every !! read below assumes the
     * fragment currently has a view.
     */
    private var viewBinding: ToolbarButtonBinding2? = null
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var jallaLinResultsAdapter: UrineTestResultsAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both lookups use the injected factory, so injection must be complete before
        // onActivityCreated runs.
        pregnancyAppJallaLinFragmentViewModel = ViewModelProvider(this, viewModelFactory).get(JallaLinResultsViewModel::class.java)
        jallaLinSharedViewModel = ViewModelProvider(this, viewModelFactory).get(SelfTestViewModel::class.java)

        viewBinding!!.header.setHeader(getString(R.string.urine_test_header_text), false, true)
        viewBinding!!.header.getFocusToToolBar()
        // The toolbar back button goes through the activity's normal back handling.
        viewBinding!!.header.setToolbarBackButtonClickListener {
            requireActivity().onBackPressed()
        }
        val btnTest = viewBinding!!.btnTest
        // A new DispatchingClickListener is built for each click that gets through, and the button
        // view is passed on as the clicked view.
        val onTestClick: (View) -> Unit = {
            DispatchingClickListener(this, 21).onClick(it)
        }
        // Clicks on the test button are throttled before they reach the handler
        val clicks = RxView.clicks(btnTest)
        val unit = TimeUnit.MILLISECONDS
        val scheduler: Scheduler = Schedulers.computation()
        ViewFinder.requireNonNull(unit, "unit is null")
        ViewFinder.requireNonNull(scheduler, "scheduler is null")
        // throttleFirst lets the first click through and then drops clicks for
        // CLICK_THROTTLE_MILLIS on the computation scheduler. For example, taps at 0, 300 and 1200
        // ms reach the handler at 0 and 1200 ms.
        clicks.throttleFirst(CLICK_THROTTLE_MILLIS, unit, scheduler).subscribe { onTestClick(btnTest) }
        // Only a first creation copies the arguments, so a recreated fragment does not overwrite
        // the value the view model may already hold.
        if(savedInstanceState == null){
            // If the arguments or the key are absent, this gives null and the LiveData is left as
            // it is.
            val result = arguments?.getParcelableArrayList<Parcelable>("URINE_TESTS_RESULTS")
            result?.let {
                pregnancyAppJallaLinFragmentViewModel.urineTestsResults.value = it
            }
        }
        // Each emission builds a new layout manager and adapter instead of updating the old ones.
        // The adapter is also given the self-test view model.
        pregnancyAppJallaLinFragmentViewModel.urineTestsResults.observe(viewLifecycleOwner) { results ->
            linearLayoutManager = LinearLayoutManager(requireContext())
            jallaLinResultsAdapter = UrineTestResultsAdapter(results)
            jallaLinResultsAdapter.jallaLinSharedViewModel = jallaLinSharedViewModel
            viewBinding!!.prevJallaLinResultsLayout.rvUrineResults.layoutManager = linearLayoutManager
            viewBinding!!.prevJallaLinResultsLayout.rvUrineResults.adapter = jallaLinResultsAdapter
        }

        // Navigates only when getContentIfNotHandled returns non-null content, and passes the test
        // id to the alert dialog under "TestIdKey".
        pregnancyAppJallaLinFragmentViewModel.navigateToAlert.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { testId ->
                findNavController().navigate(R.id.navPregnancyJallaLinAlertDialogFragment, bundleOf("TestIdKey" to testId))
            }
        }
        // The emitted value is ignored, so any emission launches the scanner through
        // navigateToJallaLinScanner.
        pregnancyAppJallaLinFragmentViewModel.navigateToJallaLinScanner.observe(viewLifecycleOwner) {
            pregnancyAppJallaLinFragmentViewModel.navigateToJallaLinScanner()
        }

        // getSnackBarHolder returns null when there is no view, and the message is then dropped.
        pregnancyAppJallaLinFragmentViewModel.showSnackBar.observe(viewLifecycleOwner) {
           getSnackBarHolder()?.showSnackBar(it)
        }

        pregnancyAppJallaLinFragmentViewModel.navigateToSmiley.observe(viewLifecycleOwner) {
                pregnancyAppJallaLinFragmentViewModel.navigateToSmiley()
        }

        // This event and navigateToBirthDate on the self-test view model both open the same
        // pregnancy info input screen.
        pregnancyAppJallaLinFragmentViewModel.navigateToPregInfoRequest.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                findNavController().navigate(R.id.navInputTypePregnancyInfoFragment)
            }
        }

        jallaLinSharedViewModel.navigateToBirthDate.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                findNavController().navigate(R.id.navInputTypePregnancyInfoFragment)
            }
        }

        // The raw value is passed as ARG_BIRTH_DATE with no handled-check, so each value delivered
        // to this observer triggers a navigation.
        pregnancyAppJallaLinFragmentViewModel.nextApprovedDate.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.navPregnancyApprovedAppointment, bundleOf("ARG_BIRTH_DATE" to it))
        }

        // Each emitted value is logged as an AppsFlyer event name with no event values.
        pregnancyAppJallaLinFragmentViewModel.updateAppsFlyerInstall.observe(viewLifecycleOwner) {
            AppsFlyerLib.getInstance().logEvent(requireContext(), it, null)
        }

        // The lobby event is logged each time onActivityCreated runs, including after the fragment
        // is recreated.
        val context = requireContext()
        val eventName = context.getString(R.string.appsflyer_log_urine_test_lobby)
        AppsFlyerLib.getInstance().logEvent(context, eventName, null)
    }

    /**
     * Returns the root only after every required child has been found in a fixed order. Otherwise
     * it throws a NullPointerException naming the first missing id. missingId always holds the id
     * currently being checked, so the shared throws name the right one. For example, if cvBottom
     * is absent, missingId is cvBottom when the final throw runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.pregnancy_app_urine_test_fragment, container, false)
        // Id of the child view looked up last, reported when it is missing
        var missingId = R.id.btnTest
        val btnTest = ViewFinder.findChildViewById<Button>(view, R.id.btnTest)
        if (btnTest != null) {
            missingId = R.id.cvBottom
            if (ViewFinder.findChildViewById<CardView>(view, R.id.cvBottom) != null) {
                missingId = R.id.header
                val header = ViewFinder.findChildViewById<ToolbarView>(view, R.id.header)
                if (header != null) {
                    missingId = R.id.noResultsLayout
                    val noResultsView = ViewFinder.findChildViewById<View>(view, R.id.noResultsLayout)
                    if (noResultsView != null) {
                        // Children of the no-results include are tracked in their own variable and
                        // reported through that include's resources.
                        var missingNoResultsId = R.id.ivIcon
                        if (ViewFinder.findChildViewById<ImageView>(noResultsView, R.id.ivIcon) != null) {
                            missingNoResultsId = R.id.tvSubtitle
                            if (ViewFinder.findChildViewById<TextView>(noResultsView, R.id.tvSubtitle) != null) {
                                missingNoResultsId = R.id.tvTitle
                                if (ViewFinder.findChildViewById<TextView>(noResultsView, R.id.tvTitle) != null) {
                                    // The cast fails with a ClassCastException if the include's
                                    // root is not a ConstraintLayout.
                                    val noResultsLayout = ConstraintRootBinding(noResultsView as ConstraintLayout)
                                    missingId = R.id.prevJallaLinResultsLayout
                                    val prevResultsView = ViewFinder.findChildViewById<View>(view, R.id.prevJallaLinResultsLayout)
                                    if (prevResultsView != null) {
                                        val prevResultsRoot = prevResultsView as ConstraintLayout
                                        var missingPrevResultsId = R.id.rvUrineResults
                                        val rvUrineResults = ViewFinder.findChildViewById<RecyclerView>(prevResultsView, R.id.rvUrineResults)
                                        if (rvUrineResults != null) {
                                            missingPrevResultsId = R.id.tvUrineListTitle
                                            if (ViewFinder.findChildViewById<TextView>(prevResultsView, R.id.tvUrineListTitle) != null) {
                                                val prevJallaLinResultsLayout = RecyclerListBinding(prevResultsRoot, rvUrineResults)
                                                val root = view as ConstraintLayout
                                                viewBinding = ToolbarButtonBinding2(root, btnTest, header, noResultsLayout, prevJallaLinResultsLayout)
                                                return root
                                            }
                                        }
                                        // Reached when rvUrineResults or tvUrineListTitle is
                                        // missing inside the previous-results include.
                                        throw NullPointerException("Missing required view with ID: " + prevResultsView.resources.getResourceName(missingPrevResultsId))
                                    }
                                    // Reached when the previous-results include itself is missing;
                                    // at this point missingId is prevJallaLinResultsLayout.
                                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                                }
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + noResultsView.resources.getResourceName(missingNoResultsId))
                    }
                }
            }
        }
        // Reached when btnTest, cvBottom, header or noResultsLayout is missing; missingId names
        // whichever check failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; any later !! access throws until
        // onCreateView runs again.
        viewBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Light status bars are switched on only while this screen is resumed.
        UiHelpers.ActivityHelper.setLightStatusBars(requireActivity(), true)
    }

    override fun onPause() {
        super.onPause()
        // Reverts the status bar setting so the next screen does not inherit it.
        UiHelpers.ActivityHelper.setLightStatusBars(requireActivity(), false)
    }

    /** The snack bar of this screen's view; null while there is no view. */
    fun getSnackBarHolder(): SnackBarHolder? = view?.let { SnackBarHolder(it) }

    /** Hands the test over to the scanner app (its store page when it is not installed). */
    private fun JallaLinResultsViewModel.navigateToJallaLinScanner() {
        // The SDK is initialized on every launch, immediately before startJallaLin.
        HealthySdk.init(requireContext())
        HealthySdk.INSTANCE.startJallaLin(requireActivity())
    }

    /** The test was registered: the approved-appointment screen opens. */
    private fun JallaLinResultsViewModel.navigateToSmiley() {
        // Opens the approved-appointment screen with no arguments, unlike the nextApprovedDate
        // path, which passes ARG_BIRTH_DATE.
        findNavController().navigate(R.id.navPregnancyApprovedAppointment)
    }

    companion object {
        /**
         * Throttle window of the test button. The first commit kept only the unit; this value is
         * a stand-in.
         */
        private const val CLICK_THROTTLE_MILLIS = 1000L
    }
}
