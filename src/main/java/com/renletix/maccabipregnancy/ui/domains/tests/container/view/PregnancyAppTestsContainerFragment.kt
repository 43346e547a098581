/*
 * Hosts the tests section: a toolbar above an inner navigation host, whose current screen is
 * tracked as a TestScreen in a fragment-scoped TestsContainerViewModel. The start arguments choose
 * the first screen and test and are posted through navigationEvent, so one observer handles both
 * the first screen and later in-content links. A MedicalRecordViewModel taken from the activity
 * carries events from the inner test pages. The fragment turns them into dialogs, the results
 * page, sharing, browser links and analytics. Back presses are resolved against the stored state.
 */
package com.renletix.maccabipregnancy.ui.domains.tests.container.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.selectable.BaseFragment
import app.databinding.GenericContainerFragmentBinding
import app.di5.ProductSource
import javax.inject.Inject
import app.pregnancy.state.MedicalRecordViewModel
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import testscontainer.TestsContainerViewModel
import app.ui.UiHelpers.ActivityHelper
import viewmodels.ErrorHandlingViewModel
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.custom.setTitle

internal class PregnancyAppTestsContainerFragment : BaseFragment(), ProductSource {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so it holds the current and previous TestScreen for this container
     * alone.
     */
    private var containerViewModel: TestsContainerViewModel? = null
    /**
     * Scoped to the activity, so single test pages that fetch the same class from the activity
     * share this instance and its events.
     */
    private var testsListViewModel: MedicalRecordViewModel? = null

    /**
     * Non-null only between onCreateView and onDestroyView; each binding!! below depends on
     * running in that window.
     */
    private var binding: GenericContainerFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GenericContainerFragmentBinding.inflate(inflater, container)
        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            ViewModelProvider(requireActivity()).get(
                ErrorHandlingViewModel::class.java)
        }

        // Bundle.getInt returns 0 for a missing key, so these are null only when there are no
        // arguments at all.
        val innerStateInner = arguments?.getInt("TESTS_CONTAINER_INNER_STATE_BUNDLE")
        val selectedTestId: Int? = arguments?.getInt("SELECTED_TEST_BUNDLE")
        containerViewModel = ViewModelProvider(this, viewModelFactory).get(TestsContainerViewModel::class.java)
        // Inner state 1 opens the trimester recommendations, and any other value opens a single
        // test. For example, state 1 with test 42 posts RECOMMENDED_TEST_FOR_TRIMESTER with a
        // bundle holding 42, and records that screen as previousState.
        innerStateInner?.let { state ->
            selectedTestId?.let { selectedTestId ->
                containerViewModel?.let { containerViewModel ->

                    containerViewModel.state =
                        if (state == 1) TestsContainerViewModel.TestScreen.RECOMMENDED_TEST_FOR_TRIMESTER
                        else TestsContainerViewModel.TestScreen.SINGLE_TEST

                    containerViewModel.selectedTestId = selectedTestId

                    val params = Bundle().apply {
                        putInt("SELECTED_TEST_BUNDLE", containerViewModel.selectedTestId)
                    }

                    // Posted before setupObservers registers onNavigationEvent; LiveData gives its
                    // latest value to a new active observer, so this first screen is still shown.
                    containerViewModel.navigationEvent.value = Pair(containerViewModel.state, params)
                    // handleBackPress compares against this to tell whether the container opened
                    // straight on a single test.
                    containerViewModel.previousState = containerViewModel.state
                }
            }
        }
        testsListViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            MedicalRecordViewModel::class.java)

        setupHeader()
        setupObservers()
    }

    private fun setupHeader() {
        // Uses the title for an empty description until onTitle supplies one.
        binding!!.headerToolbar.setTitle(containerViewModel?.titleFor("").toString(), centralAlignment = false, isShowingBackButton = true)
        binding!!.headerToolbar.setToolbarBackButtonClickListener {
            activity?.onBackPressed()
        }
        // The toolbar's share button shares the title of the test on screen.
        binding!!.headerToolbar.getBinding().shareButton.setOnClickListener {
            // Does nothing until stringEvent holds non-empty text; the text is passed through
            // shareEvent to onShare.
            testsListViewModel?.stringEvent?.value?.takeIf { it.isNotEmpty() }?.let { containerViewModel?.shareEvent?.value = it }
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
     * again on the next onActivityCreated.
     */
    private fun setupObservers() {
        containerViewModel?.titleEvent?.observe(viewLifecycleOwner, this::onTitle)
        testsListViewModel?.integerEventB?.observe(viewLifecycleOwner, this::onIntegerEventB)
        containerViewModel?.navigationEvent?.observe(viewLifecycleOwner, this::onNavigationEvent)
        testsListViewModel?.integerEventA?.observe(viewLifecycleOwner, this::onIntegerEventA)
        containerViewModel?.closeEvent?.observe(viewLifecycleOwner, this::onClose)
        containerViewModel?.shareEvent?.observe(viewLifecycleOwner, this::onShare)
        testsListViewModel?.stringEventA?.observe(viewLifecycleOwner, this::onStringEventA)
        testsListViewModel?.stringEventB?.observe(viewLifecycleOwner, this::onStringEventB)
        testsListViewModel?.stringEvent?.observe(viewLifecycleOwner, this::onStringEvent)
        testsListViewModel?.selectedItem?.observe(viewLifecycleOwner, this::onLink)
        containerViewModel?.backEvent?.observe(viewLifecycleOwner, this::onBack)
        containerViewModel?.dismissEvent?.observe(viewLifecycleOwner, this::onDismiss)
        binding!!.headerToolbar.getFocusToToolBar()
    }

    @Suppress("Unused")
    private fun onTitle(description: String) {
        binding!!.headerToolbar.setTitle(containerViewModel?.titleFor(description).toString(), centralAlignment = false, isShowingBackButton = true)
    }

    @Suppress("Unused")
    private fun onIntegerEventB(integer: Int?) {
        // integer!! throws if the event carries null.
        findNavController().navigate(R.id.action_launch_pregnancyQuoteDialog, Bundle().apply { putInt("SELECTED_TEST_BUNDLE", integer!!) })
    }

    /** A link in a test's content: another test opens as the next page, an external one in a browser. */
    private fun onLink(item: PregnancyAppContentData) {
        val viewModel = containerViewModel ?: return
        when (item.source) {
            "Internal" -> TestsContainerViewModel.TestScreen.values().getOrNull(viewModel.state.ordinal + 1)?.let {
                viewModel.navigationEvent.value = Pair(it, Bundle().apply { putInt("SELECTED_TEST_BUNDLE", item.pathUrl!!.toInt()) })
            }
            "External" -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.pathUrl)))
        }
    }

    private fun onNavigationEvent(pair: Pair<TestsContainerViewModel.TestScreen, Bundle?>?) {
        pair?.let { dest ->
            handleNavigation(dest)
            // SINGLE_TEST is saved as TEST_DETAILS_STATE and every other screen as
            // RECOMMENDED_TEST_DETAILS_STATE, before notifyNavigated is called.
            containerViewModel?.sharedPrefsHelper?.setInnerState(if (dest.first == TestsContainerViewModel.TestScreen.SINGLE_TEST) TEST_DETAILS_STATE else RECOMMENDED_TEST_DETAILS_STATE)
            containerViewModel?.notifyNavigated()
        }
    }

    @Suppress("Unused")
    private fun onIntegerEventA(integer: Int?) {
        logAppsFlyerEvent(AppsFlyerEvents.TAP_STAY_HEALTHY)
        // The id goes under the article key, not the test key.
        findNavController().navigate(R.id.action_launch_stillHealthiestDialog, Bundle().apply { putInt("SELECTED_ARTICLE_BUNDLE", integer!!) })
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onClose(pair: Pair<Boolean, String?>?) {
        // The pair is not read; any close event leaves the whole tests section.
        findNavController().popBackStackToDestinationPregnancyApp()
    }

    @Suppress("Unused")
    private fun onShare(title: String) {
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // A wildcard type leaves the target app open; only the title is sent, as EXTRA_TEXT.
            type = "*/*"
            putExtra(Intent.EXTRA_TEXT, title)
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
    }

    @Suppress("Unused")
    private fun onStringEventA(string: String) {
        // Set before navigating, so the toolbar shows the results title when that page appears.
        containerViewModel?.setCurrentTitle(getString(R.string.test_title_test_results))
        findNavController().navigate(R.id.action_launch_testResults)
    }

    @Suppress("Unused")
    private fun onStringEventB(associatedTestId: String) {
        val container = findNavController()
        container.navigate(R.id.action_launch_reportInaccurateDialog)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onStringEvent(string: String) {
        // Only logs; the share button reads the same text later.
        logAppsFlyerEvent(AppsFlyerEvents.GET_MORE_INFO_PRESSED)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBack(pair: Pair<Bundle?, Boolean?>?) {
        // Posted by handleBackPress when a single test was also the previous screen.
        shouldKeepSuperBackBehavior(true)
    }

    @Suppress("Unused")
    private fun onDismiss(pair: Pair<String?, String?>?) {
        requireContext().hideKeyboard(requireView())
    }

    override fun onResume() {
        super.onResume()
        // Light status bars are on only while this fragment is resumed and are turned off again in
        // onPause.
        ActivityHelper.setLightStatusBars(activity, true)
    }

    override fun onPause() {
        super.onPause()
        ActivityHelper.setLightStatusBars(activity, false)
    }

    /**
     * Steps the stored state back one screen: TEST_RESULTS to SINGLE_TEST_INNER, SINGLE_TEST_INNER
     * to SINGLE_TEST, and SINGLE_TEST to the trimester list. When a single test was also the
     * previous screen, it instead posts backEvent and returns true. The trimester list keeps its
     * state, and every other case returns false.
     */
    override fun handleBackPress(): Boolean {
        return containerViewModel?.let {
            when (it.state) {
                TestsContainerViewModel.TestScreen.SINGLE_TEST -> {
                    if (it.previousState == TestsContainerViewModel.TestScreen.SINGLE_TEST) {
                        it.backEvent.value = null
                        true
                    } else {
                        it.state = TestsContainerViewModel.TestScreen.RECOMMENDED_TEST_FOR_TRIMESTER
                        false
                    }

                }
                TestsContainerViewModel.TestScreen.SINGLE_TEST_INNER -> {
                    it.state = TestsContainerViewModel.TestScreen.SINGLE_TEST
                    false
                }
                TestsContainerViewModel.TestScreen.TEST_RESULTS -> {
                    it.state = TestsContainerViewModel.TestScreen.SINGLE_TEST_INNER
                    false
                }
                TestsContainerViewModel.TestScreen.RECOMMENDED_TEST_FOR_TRIMESTER -> {
                    it.state = TestsContainerViewModel.TestScreen.RECOMMENDED_TEST_FOR_TRIMESTER
                    false
                }
            }
        }!!
    }

    /**
     * Id of the nested host that shows the inner test pages.
     */
    override fun getNavHostId(): Int = R.id.pregnancyAppInnerHostFragment

    /**
     * Returns the inner navigation graph resource, not a single destination.
     */
    override fun getInitialDestinationId(): Int = R.navigation.pregnancy_app_tests_inner_navigation
}
