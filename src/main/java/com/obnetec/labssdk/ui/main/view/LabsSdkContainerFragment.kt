/*
 * Hosts the lab-results screens as child fragments and links three view models. The
 * activity-scoped main view model supplies the SDK data and back presses. The fragment-scoped labs
 * view model loads data and emits loading, error, toolbar and file-preview events. The
 * activity-scoped shared view model carries user actions up from the child screens. Each toolbar
 * event stacks a new child screen, and loading and error states from both the labs and shared view
 * models are passed on to the main view model. onCreate must run before labsViewModel is first
 * read, because its factory is a lateinit field set there.
 */
package com.obnetec.labssdk.ui.main.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.sdk.common.LabsSDK
import com.obnetec.labssdk.sdk.model.LabsSdkResultsType
import com.obnetec.labssdk.ui.compareresults.view.LabsSdkCompareFragment
import com.obnetec.labssdk.ui.labresults.view.LabsSdkLabResultsFragment
import viewmodel.LabResultsViewModel
import app.labresults2.MainViewModel
import factory.LabResultsViewModelFactory
import dispatch.LabsSdkDispatchEventHelper
import labs.observer.BackStackAccessibilityListener
import labs.irregularities.ui.IrregularitiesFragment
import app.labs.filter.LabResultsFilter
import labresults.LabResultsFragment
import sharedviewmodel.LabResultsSharedViewModel
import uihelpers.LabsSdkShowFileUtil

class LabsSdkContainerFragment: Fragment() {
    lateinit var viewModelFactory: LabResultsViewModelFactory
    lateinit var dispatchEventHelper: LabsSdkDispatchEventHelper
    lateinit var showFileUtil: LabsSdkShowFileUtil
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * The factory lambda reads viewModelFactory on first access, so touching labsViewModel before
     * onCreate assigns it throws UninitializedPropertyAccessException.
     */
    val labsViewModel: LabResultsViewModel by viewModels { viewModelFactory }
    val sharedViewModel: LabResultsSharedViewModel by activityViewModels()


    /**
     * add keeps earlier screens in the container beneath the new one rather than replacing them,
     * and the back-stack entry lets a pop of childFragmentManager remove it again; commit is
     * asynchronous, so the fragment is not attached when this returns.
     */
    fun addChildFragment(fragment: LabResultsFragment, tag: String) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.sdk_content_container, fragment, tag)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //region mainViewModel
        mainViewModel.labsSdkData.observe(viewLifecycleOwner) { sdkData ->
            // The headers are read here, where resources are at hand, before the first load.
            labsViewModel.sdkData = sdkData
            labsViewModel.headerTitle = resources.getString(R.string.labs_sdk_labs_tests_header)
            labsViewModel.compareCurrentTestHeader = resources.getString(R.string.labs_sdk_compare_current_test_header)
            labsViewModel.compareToTestHeader = resources.getString(R.string.labs_sdk_compare_compare_to_header)
            // Only the irregularities type loads irregularities; every other type loads the full
            // lab results.
            if (sdkData.labResultsType == LabsSdkResultsType.LAB_RESULTS_IRREGULARITIES) labsViewModel.loadIrregularities()
            else labsViewModel.loadLabResults()
        }
        // Back is handled only while navigationStack holds more than one entry: with three entries
        // one is popped and the toolbar shows the second value of the new top, while with a single
        // entry nothing changes.
        mainViewModel.backEvent.observe(viewLifecycleOwner) {
            if (labsViewModel.navigationStack.size > 1) {
                labsViewModel.navigationStack.pop()
                labsViewModel.firstLoad = false
                mainViewModel.firstToolbarEvent.value = labsViewModel.navigationStack.peek().second
            }
        }
        //endregion

        //region labViewModel
        labsViewModel.loadingEvent.observe(viewLifecycleOwner) {
            // Loading from the labs view model and, further down, from the shared view model both
            // feed the same main-view-model event.
            mainViewModel.firstStateEvent.value = it
        }
        labsViewModel.errorEvent.observe(viewLifecycleOwner) {
            mainViewModel.secondStateEvent.value = it
        }
        // The toolbar is always updated, but a child screen is added only when screenData is
        // non-null.
        labsViewModel.toolbarEvent.observe(viewLifecycleOwner) { toolbarData ->
            mainViewModel.firstToolbarEvent.value = toolbarData
            // Each opened screen is added on top of the previous one.
            labsViewModel.screenData?.let { screenData ->
                if (toolbarData.screenType == LabsSdkResultsType.LAB_COMPARE) {
                    // Screen data is stored on the activity-scoped shared view model before the
                    // fragment is created, so the new screen can read it from there.
                    sharedViewModel.detailScreen = screenData
                    addChildFragment(LabsSdkCompareFragment(), LabsSdkCompareFragment::class.java.simpleName)
                } else if (toolbarData.screenType == LabsSdkResultsType.LAB_RESULTS_IRREGULARITIES) {
                    sharedViewModel.summaryScreen = screenData
                    addChildFragment(IrregularitiesFragment(), "LabsSdkIrregularitiesFragment")
                } else {
                    sharedViewModel.resultsScreen = screenData
                    addChildFragment(LabsSdkLabResultsFragment(), LabsSdkLabResultsFragment::class.java.simpleName)
                }
            }
        }
        labsViewModel.previewFileEvent.observe(viewLifecycleOwner) {
            // The second value is the FileProvider authority of the host app.
            showFileUtil.showFile(requireActivity(), it.first, it.second)
        }
        //endregion

        //region sharedViewModel
        sharedViewModel.showTrend.observe(viewLifecycleOwner) { labResult ->
            // The row's compare action opens the comparison of its test.
            labsViewModel.loadComparison(labResult.first)
        }
        sharedViewModel.showDetail.observe(viewLifecycleOwner) {
            val item = it.first
            // Only results kept by the save-and-print service are fetched as a PDF here.
            if (item.shouldShowFileWithSaveAndPrintService) {
                // Missing request or test ids are passed as empty strings.
                labsViewModel.loadPdfPreview(item.requestId ?: "", item.testId ?: "", false, null)
            }
        }
        // The star of a result tracks or untracks its test.
        sharedViewModel.selectEvent.observe(viewLifecycleOwner) { labsViewModel.toggleTracking(it.first) }
        // The results' PDF (only the irregular ones under the irregular filter), opened to share.
        sharedViewModel.requestEvent.observe(viewLifecycleOwner) {
            // The third argument is true only for the irregular-results filter; the request id may
            // be null when the event carries no second value.
            labsViewModel.loadPdfPreview(it.second?.requestId, null, it.first == LabResultsFilter.IRREGULAR_RESULTS, labsViewModel.sdkData.isPartial)
        }
        // A null value is ignored; any non-null value reloads the lab results, and its content is
        // not used.
        sharedViewModel.refreshState.observe(viewLifecycleOwner) {
            it?.let { labResult ->
                labsViewModel.loadLabResults()
            }
        }
        sharedViewModel.loadingState.observe(viewLifecycleOwner) {
            mainViewModel.firstStateEvent.value = it
        }
        sharedViewModel.failureEvent.observe(viewLifecycleOwner) {
            mainViewModel.secondStateEvent.value = it
        }
        // activity is null once the fragment is detached, in which case nothing is finished.
        sharedViewModel.finishEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }
        sharedViewModel.dismissEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }
        //endregion
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onActivityCreated, so all three dependencies are set before the
        // observers there use them.
        viewModelFactory = LabsSDK.diComponent.viewModelModule.viewModelFactory
        showFileUtil = LabsSDK.diComponent.mainModule.labsSdkShowFileUtil
        dispatchEventHelper = LabsSDK.diComponent.mainModule.labsSdkDispatchEventHelper

        // Despite its name this holds the AccessibilityManager; the listener is added only if
        // accessibility is enabled when the fragment is created, so enabling it later does not add
        // it.
        val audioManager = requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (audioManager.isEnabled) {
            childFragmentManager.addOnBackStackChangedListener(
                BackStackAccessibilityListener(
                    childFragmentManager
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.labs_sdk_container_fragment, container, false)
    }

}
