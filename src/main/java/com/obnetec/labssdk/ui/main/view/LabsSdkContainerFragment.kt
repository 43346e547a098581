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
import viewmodel.LabResultsViewModel
import app.labresults2.MainViewModel
import factory.LabResultsViewModelFactory
import dispatch.LabsSdkDispatchEventHelper
import labs.observer.BackStackAccessibilityListener
import labresults.LabResultsFragment
import sharedviewmodel.LabResultsSharedViewModel
import uihelpers.LabsSdkShowFileUtil

class LabsSdkContainerFragment: Fragment() {
    lateinit var viewModelFactory: LabResultsViewModelFactory
    lateinit var dispatchEventHelper: LabsSdkDispatchEventHelper
    lateinit var showFileUtil: LabsSdkShowFileUtil
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * The factory lambda runs on first access of labsViewModel, so viewModelFactory must already
     * be set by then or the lateinit read throws UninitializedPropertyAccessException.
     */
    private val labsViewModel: LabResultsViewModel by viewModels { viewModelFactory }
    private val sharedViewModel: LabResultsSharedViewModel by activityViewModels()


    fun addChildFragment(fragment: LabResultsFragment, tag: String) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.sdk_content_container, fragment, tag)
        // Screens are added rather than replaced, so earlier ones stay underneath; the back-stack
        // entry lets Back pop only the newest child.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //region mainViewModel
        mainViewModel.trendEvent.observe(viewLifecycleOwner) {
            // getContentIfNotHandled yields the content once, so when LiveData redelivers the last
            // event to a recreated view, no duplicate screen is added.
            it.getContentIfNotHandled()?.let { labResult ->
                addChildFragment(LabResultTrendFragment(labResult, sharedViewModel), LabResultTrendFragment::class.java.simpleName)
            }
        }
        mainViewModel.failureEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { openDeferredDialog ->
                addChildFragment(LabResultFailureFragment(openDeferredDialog, sharedViewModel), LabResultFailureFragment::class.java.simpleName)
            }
        }
        mainViewModel.errorEvent.observe(viewLifecycleOwner) {
            // This value is not wrapped, so the latest non-null value is acted on each time it is
            // delivered, including redelivery to a new view observer.
            it?.let { event ->
                addChildFragment(LabResultErrorFragment(event, sharedViewModel), LabResultErrorFragment::class.java.simpleName)
            }
        }
        mainViewModel.detailEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { labResult ->
                addChildFragment(LabResultDetailFragment(labResult, sharedViewModel), LabResultDetailFragment::class.java.simpleName)
            }
        }
        //endregion

        //region labViewModel
        labsViewModel.labResultsLiveData.observe(viewLifecycleOwner) {
            it?.let { labResults ->
                addChildFragment(LabResultsSummaryFragment(labResults, sharedViewModel, labsViewModel), LabResultsSummaryFragment::class.java.simpleName)
            }
        }
        labsViewModel.labCompareLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { labResult ->
                addChildFragment(LabResultDetailFragment(labResult, sharedViewModel, labsViewModel), LabResultDetailFragment::class.java.simpleName)
            }
        }
        labsViewModel.toolbarEvent.observe(viewLifecycleOwner) {
            it?.let {
                val transaction = childFragmentManager.beginTransaction()
                // The header is swapped with replace and no back-stack entry, so Back never
                // restores an earlier toolbar.
                transaction.replace(R.id.sdk_header_container, it, LabResultListToolbarFragment::class.java.simpleName)
                transaction.commit()
            }
        }
        labsViewModel.labTrackingLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { labResult ->
                addChildFragment(
                    LabResultDetailFragment(
                        labResult,
                        sharedViewModel,
                        labsViewModel
                    ), LabResultDetailFragment::class.java.simpleName)
            }
        }
        labsViewModel.labIrregularitiesLiveData.observe(viewLifecycleOwner) {
            it?.let { labResults ->
                addChildFragment(
                    LabResultsSummaryFragment(
                        labResults,
                        sharedViewModel,
                        labsViewModel
                    ), LabResultsSummaryFragment::class.java.simpleName)
            }
        }
        labsViewModel.errorEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { description ->
                addChildFragment(LabResultFailureFragment(description), LabResultFailureFragment::class.java.simpleName)
            }

        }
        //endregion

        //region sharedViewModel
        sharedViewModel.showTrend.observe(viewLifecycleOwner) { labResult ->
            addChildFragment(LabResultTrendFragment(labResult, sharedViewModel), LabResultTrendFragment::class.java.simpleName)
        }
        sharedViewModel.showResultDetails.observe(viewLifecycleOwner) {
            val labResult = it.getContentIfNotHandled()
            labResult?.let { labResult ->
                addChildFragment(LabResultDetailFragment(labResult, sharedViewModel), LabResultDetailFragment::class.java.simpleName)
            }
        }
        sharedViewModel.showSummary.observe(viewLifecycleOwner) { labResults ->
            addChildFragment(LabResultsSummaryFragment(labResults, sharedViewModel, labsViewModel), LabResultsSummaryFragment::class.java.simpleName)
        }
        sharedViewModel.showDetail.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { labResult ->
                addChildFragment(LabResultDetailFragment(labResult, sharedViewModel, labsViewModel), LabResultDetailFragment::class.java.simpleName)
            }
        }
        sharedViewModel.openShare.observe(viewLifecycleOwner) { intent ->
            intent?.let { startActivity(it) }
        }
        sharedViewModel.refreshState.observe(viewLifecycleOwner) {
            it?.let { labResult ->
                labsViewModel.refreshLabResults()
            }
        }
        sharedViewModel.finishEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }
        //endregion

        labsViewModel.previewFileEvent.observe(viewLifecycleOwner) {
            // peekContent does not mark the event handled, so the file is shown again whenever
            // this event is redelivered.
            it.peekContent().apply {
                showFileUtil.showFile(requireActivity(), file, mimeType, previewFileTitle)
            }
        }
        labsViewModel.loadingEvent.observe(viewLifecycleOwner) {
            sharedViewModel.loadingState(it.getContent())
        }
        sharedViewModel.loadingState.observe(viewLifecycleOwner) {
            // Every delivered value navigates: true goes to the processing screen, false back to
            // the main screen.
            if (it) {
                requireActivity().findNavController(LabsSdkLabResultsActivity.LabsSdkNavHostFragmentId).navigate(R.id.action_to_processingFragment)
            } else {
                requireActivity().findNavController(LabsSdkLabResultsActivity.LabsSdkNavHostFragmentId).navigate(R.id.action_to_mainFragment)
            }
        }
        sharedViewModel.requestEvent.observe(viewLifecycleOwner) {
            dispatchEventHelper.dispatchSdkEvent(LabsSdkEvent.RequestPermissionEvent(it))
        }
        sharedViewModel.messageEvent.observe(viewLifecycleOwner) {
            dispatchEventHelper.dispatchSdkEvent(LabsSdkEvent.OpenMacDialogEvent(it.getContent()))
        }
        sharedViewModel.dismissEvent.observe(viewLifecycleOwner) {
            dispatchEventHelper.dispatchSdkEvent(LabsSdkEvent.CloseEvent)
        }
        sharedViewModel.selectEvent.observe(viewLifecycleOwner) {
            dispatchEventHelper.dispatchSdkEvent(LabsSdkEvent.SelectLabResultEvent(it.getContent()))
        }
        labsViewModel.selectedResultEvent.observe(viewLifecycleOwner) {
            dispatchEventHelper.dispatchSdkEvent(LabsSdkEvent.SelectLabResultEvent(it))
        }
        // Same as the other unwrapped values: any non-null delivery adds a detail screen.
        mainViewModel.labDetailEvent.observe(viewLifecycleOwner) {
            it?.let { event ->
                addChildFragment(LabResultDetailFragment(event, sharedViewModel, labsViewModel), LabResultDetailFragment::class.java.simpleName)
            }
        }
        // VT always finishes the activity; NG sends CloseEvent to the SDK host unless isVT is set,
        // in which case it also finishes.
        labsViewModel.backEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { backAction ->
                when (backAction) {
                    BackAction.VT -> activity?.finish()
                    BackAction.NG -> {
                        // CloseEvent hands closing to the host instead of finishing the activity
                        // here.
                        if (!labsViewModel.isVT) dispatchEventHelper.dispatchSdkEvent(LabsSdkEvent.CloseEvent)
                        else activity?.finish()
                    }
                }
            }
        }

        sharedViewModel.failureEvent.observe(viewLifecycleOwner) {
            // Only the throwable is forwarded; other fields of the failure value are not passed
            // on.
            dispatchEventHelper.dispatchSdkEvent(LabsSdkEvent.FailureEvent(it.throwable))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These lateinit fields are set in onCreate, before onActivityCreated first touches
        // labsViewModel.
        viewModelFactory = LabsSDK.diComponent.viewModelModule.viewModelFactory
        showFileUtil = LabsSDK.diComponent.mainModule.labsSdkShowFileUtil
        dispatchEventHelper = LabsSDK.diComponent.mainModule.labsSdkDispatchEventHelper

        // The listener is added only if accessibility is enabled when the fragment is created;
        // turning it on later does not register it.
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
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.labs_sdk_container_fragment, container, false)
    }

}
