/*
 * Shows the result list for one kind of pregnancy test (ultrasound, biochemical survey or blood),
 * chosen by the "CLASS_TYPE_BUNDLE" argument. The view is inflated and bound first, then
 * onViewCreated builds a fresh ResultsAdapter, sets the empty-state title and icon and sets up the
 * optional header. Then onActivityCreated gets the view models, gives the adapter its shared view
 * model and subscribes numbered observers for the view's lifetime. The activity-scoped
 * FollowUpTestsViewModel carries the test data, and the fragment-scoped ones carry adapter,
 * loading, PDF and preview events.
 */
package com.renletix.maccabipregnancy.ui.ultrasound.views

import labresults.adapter.ResultsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selectable.BaseFragment
import classtype.ClassTypeBundle
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import app.databinding.HomeScreenBinding
import app.di5.ProductSource
import util.DataFactory
import followup.FollowUpTestsViewModel
import javax.inject.Inject
import pregnancy.ui.details.DispatchingClickListener
import ui.deferred.LoaderController
import pregnancy.ultrasound.TestsResultsChangeObserver
import pregnancy.ultrasound.TestsResultsEventObserver
import app.pregnancy.results2.AdapterSharedViewModel
import app.pregnancy.results2.PregnancyResultsViewModel
import app.ui.AccessibilityTextHelper
import app.ui.UiHelpers
import app.viewmodel2.ViewModelFactory

/**
 * Requires the host activity to implement LoaderController, which onAttach enforces.
 */
class PregnancyAppTestsResultsFragment : BaseFragment(), ProductSource {

    lateinit var viewModel: PregnancyResultsViewModel

    lateinit var adapterSharedViewModel: AdapterSharedViewModel
    lateinit var testsResultsDataSharedViewModel: FollowUpTestsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var recyclerViewAdapter: ResultsAdapter

    @Inject
     lateinit var dataFactory: DataFactory

    /**
     * Non-null only between onCreateView and onDestroyView, which the binding!! calls below rely
     * on.
     */
    var binding: HomeScreenBinding? = null


    /**
     * Null when there are no arguments or the key is absent; valueOf throws
     * IllegalArgumentException if the stored string matches no ClassTypeBundle constant.
     */
    private val testType: ClassTypeBundle?
        get() {
            val selectedClassTypeString = arguments?.getString("CLASS_TYPE_BUNDLE")
            return selectedClassTypeString?.let {
                ClassTypeBundle.valueOf(selectedClassTypeString)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_pregnancy_app_ultra_sound, container, false)
        binding = HomeScreenBinding.bind(view)
        return view
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not held while the fragment itself
     * lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //create view model instance
        viewModel =
            ViewModelProvider(this, viewModelFactory)[PregnancyResultsViewModel::class.java]
        // Both this call and the next ask the same owner for the same class, so the field and the
        // adapter share one AdapterSharedViewModel instance.
        adapterSharedViewModel = ViewModelProvider(this)[AdapterSharedViewModel::class.java]
        // onViewCreated runs before this method and replaces the injected adapter, so this
        // assignment reaches the adapter actually attached to the RecyclerView.
        recyclerViewAdapter.sharedViewModel =
            ViewModelProvider(this)[AdapterSharedViewModel::class.java]
        // Scoped to the activity, so its data outlives this fragment and can be shared with other
        // fragments of the same activity.
        testsResultsDataSharedViewModel = ViewModelProvider(requireActivity())[FollowUpTestsViewModel::class.java]

        // the number passed to each observer selects how it handles the update
        when(testType){
            ClassTypeBundle.ULTRA_SOUND -> {
                testsResultsDataSharedViewModel.ultrasoundLiveData.observe(viewLifecycleOwner, TestsResultsEventObserver(this, 0))
            }
            ClassTypeBundle.BIO_SURVEY -> {
                testsResultsDataSharedViewModel.biosurveyLiveData.observe(viewLifecycleOwner, TestsResultsEventObserver(this, 1))

            }
            ClassTypeBundle.BLOOD -> {
                testsResultsDataSharedViewModel.labResultsFollowUpsLiveData.observe(viewLifecycleOwner, TestsResultsChangeObserver(this, 1))

            }
            else -> {}
        }

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and re-added when it is recreated.
        adapterSharedViewModel.advisorLiveData.observe(viewLifecycleOwner, TestsResultsChangeObserver(this, 2))

        viewModel.pdfEvent.observe(viewLifecycleOwner, TestsResultsEventObserver(this, 2))
        viewModel.loadingEvent.observe(viewLifecycleOwner, TestsResultsChangeObserver(this, 3))
        viewModel.results.observe(viewLifecycleOwner, TestsResultsEventObserver(this, 3))
        viewModel.noResultsEvent.observe(viewLifecycleOwner, TestsResultsChangeObserver(this, 4))
        viewModel.previewEvent.observe(viewLifecycleOwner, TestsResultsEventObserver(this, 4))
        viewModel.refreshEvent.observe(viewLifecycleOwner, TestsResultsChangeObserver(this, 0))

        // Bundle.getBoolean yields false for a missing key, so this is null only when the fragment
        // has no arguments.
        val showToolbar = arguments?.getBoolean("SHOW_TOOL_BAR_BUNDLE")
        if (showToolbar != null && showToolbar) {
            // Sending focus and hover-enter events to the header moves accessibility focus onto
            // the screen title when the header is shown.
            binding!!.emptyState.headerText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            binding!!.emptyState.headerText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
            val description =
                resources.getString(R.string.a11y_general_pre_title_screen, binding!!.emptyState.headerText.text)
            binding!!.emptyState.headerText.contentDescription = description
            AccessibilityTextHelper.setBackAccessibility(binding!!.emptyState.flBtnHeader)
        }

        // The AppsFlyer event is logged once per onActivityCreated, and only for ultrasound
        // results.
        if (testType == ClassTypeBundle.ULTRA_SOUND) {
            val context = requireContext()
            AppsFlyerLib.getInstance().logEvent(context, context.getString(R.string.appsflyer_log_ultrasound), null)
        }
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time rather than later when the loader is first used.
        if (context !is LoaderController) {
            throw ClassCastException("${context.javaClass.simpleName} must implement LoaderController")
        }
        loaderController = context
    }


    override fun onResume() {
        super.onResume()
        // Paired with onPause so light status bars are only active while the ultrasound screen is
        // resumed.
        if(testType == ClassTypeBundle.ULTRA_SOUND){
            UiHelpers.ActivityHelper.setLightStatusBars(requireActivity(), true)
        }
    }

    override fun onPause() {
        super.onPause()
        if(testType == ClassTypeBundle.ULTRA_SOUND){
            UiHelpers.ActivityHelper.setLightStatusBars(requireActivity(), false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // testType!! throws if the type argument is missing, so a fragment without
        // "CLASS_TYPE_BUNDLE" cannot build its list.
        context?.let {
            val classType: ClassTypeBundle = testType!!
            recyclerViewAdapter = ResultsAdapter(it,classType)
            binding!!.recyclerView.apply {
                // Tells the RecyclerView that adapter content changes do not alter its own size,
                // so it can skip re-measuring.
                setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
                setLayoutManager(layoutManager)
                adapter = recyclerViewAdapter
            }
        }

        val showToolbar = arguments?.getBoolean("SHOW_TOOL_BAR_BUNDLE")
        // With the flag false the whole header is hidden; with no arguments at all, neither branch
        // runs and the header keeps its layout defaults.
        showToolbar?.let {
            if (it) {
                binding!!.emptyState.headerText.text = getString(R.string.ultra_sound_pregnancy)
                binding!!.emptyState.flBtnHeader.setOnClickListener(
                    DispatchingClickListener(this, 18)
                )
            } else {
                binding!!.emptyState.root.visibility = View.GONE
            }
        }

        // Falls back to an empty string for other types, so the no-results message is still
        // formatted without a test name.
        val typeText = when(testType){
            ClassTypeBundle.ULTRA_SOUND -> getString(R.string.pregnancy_app_ultra_sound)
            ClassTypeBundle.BIO_SURVEY -> getString(R.string.pregnancy_app_biochemical_survey)
            ClassTypeBundle.BLOOD -> getString(R.string.pregnancy_app_blood)
            else -> ""
        }

        val testsName = getString(R.string.no_tests_results_available,typeText)
        binding!!.titleView.text = testsName
        // Blood and biochemical survey share one icon, and other types keep the layout's default
        // background.
        when(testType){
            ClassTypeBundle.ULTRA_SOUND ->{
                binding!!.iconView.setBackgroundResource(R.drawable.newapp_icons_msgs_urine_test);
            }
            ClassTypeBundle.BLOOD, ClassTypeBundle.BIO_SURVEY ->{
                binding!!.iconView.setBackgroundResource(R.drawable.test_results_big);
            }
            else -> {}
        }
    }

}
