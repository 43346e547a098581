/*
 * Shows one test's content: it reads the test id from its arguments, asks a fragment-scoped
 * TestContentViewModel to load it, and fills a RecyclerView inside a NestedScrollView as
 * contentData arrives. It shares the activity-scoped MedicalRecordViewModel with the tests
 * container and leaves the page when resultEvent fires.
 */
package com.renletix.maccabipregnancy.ui.domains.tests.singletest.view

import androidx.core.view.ViewCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import accessibility.AccessibilityHelper
import app.pregnancy.ui.ContentAdapter
import app.selectable.BaseFragment
import app.observers.SwitchingChangeObserver
import com.appsflyer.AppsFlyerLib
import app.databinding.ScrollRecyclerBinding2
import app.di5.ProductSource
import javax.inject.Inject
import app.pregnancy.state.MedicalRecordViewModel
import app.storage.ResourcesHolder
import wb.TestContentViewModel
import app.ui.RoleDescriptionDelegate
import com.renletix.maccabipregnancy.R

internal open class PregnancyAppSingleTestFragment : BaseFragment(), ProductSource {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var singleTestViewModel: TestContentViewModel? = null
    var testsViewModel: MedicalRecordViewModel? = null

    var viewAdapter: ContentAdapter? = null
    var viewManager: LinearLayoutManager? = null
    lateinit var resourceProvider: ResourcesHolder

    /**
     * Non-null only while the view exists; cleared in onDestroyView.
     */
    var binding: ScrollRecyclerBinding2? = null

    /**
     * Empty until loaded content sets it; logSingleTestEvent sends it as TITLE.
     */
    var title = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_pregnancy_app_single_test, container, false)
        val scrollView = view as NestedScrollView
        // The root must be a NestedScrollView or the cast throws; a missing rvTests fails at once
        // with an exception naming the resource.
        val rvTests = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvTests)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rvTests))
        binding = ScrollRecyclerBinding2(scrollView, rvTests)
        return scrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getInt gives 0 for a missing key, so with arguments present but no id, content for id 0
        // is loaded.
        val selectedTestId: Int? = arguments?.getInt("SELECTED_TEST_BUNDLE")

        singleTestViewModel = ViewModelProvider(this, viewModelFactory).get(
            TestContentViewModel::class.java)

        selectedTestId?.let { selectedTestId ->
            singleTestViewModel?.loadTestContent(selectedTestId)
        }

        // Same activity scope as the container, so events posted here reach the container's
        // observers.
        testsViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MedicalRecordViewModel::class.java)

        setupScrollView()
        setupListObservers()
    }

    private fun setupScrollView() {
        binding!!.rvTests.apply {
            AccessibilityHelper.setDelegate(this, RoleDescriptionDelegate())
        }
    }

    private fun setupListObservers() {
        // Fills the list and stores the title for logSingleTestEvent.
        singleTestViewModel?.contentData?.observe(viewLifecycleOwner, SwitchingChangeObserver(this, 16))
        // Any result event pops this page off the inner back stack.
        testsViewModel?.resultEvent?.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    /**
     * Logs an AppsFlyer event named by a string resource with the current title, which is sent as
     * is even when empty.
     */
    fun logSingleTestEvent() {
        val context = requireContext()
        val eventName = context.getString(R.string.appsflyer_log_single_test)
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues["TITLE"] = title
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues)
    }
}
