/*
 * Routes each value from an observed source into the container fragment's view models, with the
 * integer eventKind fixed at construction choosing the action, so one instance serves one kind of
 * event. Each value is cast unchecked to the type its kind expects, and a mismatched value throws
 * ClassCastException. Most branches read dispatchEventHelper and then post an analytics pair to
 * mainViewModel.analyticsEvent. Kinds 5 and 11 set loading to true, start an Rx request through
 * the repository, clear loading in both callbacks, and add the observer to the view model's
 * disposables.
 */
package labs.observer

import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import androidx.lifecycle.Observer
import app.di.lazy.LazyProviders
import app.labs.filter.LabResultsFilter
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultsScreenData
import com.obnetec.labssdk.sdk.common.LabsSdkEnglishReportFileResponse
import com.obnetec.labssdk.sdk.common.LabsSdkFileResponse
import com.obnetec.labssdk.sdk.model.LabsSdkRequestData
import com.obnetec.labssdk.sdk.model.LabsSdkToolbarData
import com.obnetec.labssdk.ui.compareresults.view.LabsSdkCompareFragment
import com.obnetec.labssdk.ui.labresults.view.LabsSdkLabResultsFragment
import com.obnetec.labssdk.ui.main.view.LabsSdkContainerFragment
import observers.CallbackObserver
import schedulers.MainSchedulers
import labresults.LabResultsFragment

/**
 * Kinds 0 to 11 have their own branches, and any other eventKind falls to the last branch, which
 * expects an AnalyticsEvent.
 */
class ContainerObserver2(
    val fragment: LabsSdkContainerFragment,
    val eventKind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (eventKind) {
            0 -> {
                val isLoading = value as Boolean
                fragment.labsViewModel.loading.value = isLoading
            }

            1 -> {
                val data = value as Pair<*, *>
                // Reading the helper fails while it is not initialised yet
                fragment.dispatchEventHelper
                fragment.mainViewModel.analyticsEvent.value =
                    Pair(AnalyticsEvent.LR_SAVE_AND_SHARE_BUTTON_CLICK, null)
                val viewModel = fragment.labsViewModel
                // forSummary is true only for the LabResultsFilter constant at ordinal 1, so
                // reordering that enum changes which filter requests the summary PDF.
                val forSummary = (data.first as LabResultsFilter).ordinal == 1
                // A null request data passes a null requestId to loadPdfPreview rather than
                // skipping the call.
                val requestData = data.second as LabsSdkRequestData?
                viewModel.loadPdfPreview(
                    requestData?.requestId,
                    null,
                    forSummary,
                    viewModel.sdkData.isPartial
                )
            }

            2 -> {
                fragment.dispatchEventHelper
                fragment.mainViewModel.analyticsEvent.value =
                    Pair(AnalyticsEvent.LRDC_SHOW_TEST_INFO_BUTTON_CLICK, null)
            }

            3 -> {
                val data = value as LabsSdkLabResultUIData
                fragment.sharedViewModel.labGraphData = data
            }

            4 -> {
                // Announces the title of the topmost child screen for accessibility
                val lastFragment = fragment.childFragmentManager.fragments.last()

                if (lastFragment is LabResultsFragment) {
                    // Only a LabResultsFragment on top gets an announcement, and a null screenData
                    // passes a null title.
                    lastFragment.contentView.announceForAccessibility(lastFragment.screenData?.titleToAnnounce)
                }
            }

            5 -> {
                fragment.dispatchEventHelper
                fragment.mainViewModel.analyticsEvent.value =
                    Pair(AnalyticsEvent.LRDC_LINK_TO_GRAPH_BUTTON_CLICK, null)
                // This reads the value stored by kind 3, so kind 3 has to have fired before the
                // graph link can load the right test.
                val data = fragment.sharedViewModel.labGraphData
                val viewModel = fragment.labsViewModel

                // When testId or labDate is missing, nothing is requested and loading is left
                // unchanged.
                if (data.testId != null && data.labDate != null) {
                    viewModel.loading.value = true
                    // onErrorResumeNext swaps a failed download for comparisonDocumentFallback, so
                    // errorFlow only gets errors that the fallback itself emits.
                    val document = viewModel.sdkData.repository.getLabTestResultsComparisonDocument(
                        viewModel.sdkData.requestData.memberIdCode,
                        viewModel.sdkData.requestData.memberIdNumber,
                        data.testId,
                        data.labDate
                    )
                        .onErrorResumeNext { error -> viewModel.comparisonDocumentFallback(data, error) }
                        .ensureObserveOn(LazyProviders.background)
                        .observeOn(MainSchedulers.mainThread())
                    // The success path publishes the file through documentFlow, and both callbacks
                    // turn loading off so the spinner started above always stops.
                    val observer = CallbackObserver<LabsSdkFileResponse>(
                        { response ->
                            viewModel.loading.value = false
                            viewModel.documentFlow.value = response
                        },
                        { error ->
                            viewModel.loading.value = false
                            viewModel.errorFlow.value = error
                        }
                    )
                    // Adding the subscribed observer to disposables lets the view model cancel the
                    // request, as long as it is added after subscribe.
                    document.subscribe(observer)
                    viewModel.disposables.add(observer)
                }
            }

            6 -> {
                val data = value as LabsSdkLabResultsScreenData
                fragment.sharedViewModel.resultsScreen = data
                // The results data is stored before the child is added, so the new fragment can
                // read it from sharedViewModel.
                fragment.addChildFragment(LabsSdkLabResultsFragment(), "LabResultsFragment")
            }

            7 -> {
                val data = value as LabsSdkToolbarData
                fragment.mainViewModel.toolbarData.value = data
            }

            8 -> {
                val data = value as LabsSdkLabResultsScreenData
                fragment.sharedViewModel.detailScreen = data
                // The compare screen works the same way, reading detailScreen, which must be set
                // before the fragment is added.
                fragment.addChildFragment(LabsSdkCompareFragment(), "LabsSdkCompareFragment")
            }

            9 -> {
                val data = value as Pair<LabsSdkLabResultUIData, AnalyticsScreen>
                fragment.dispatchEventHelper
                // test_desc is added only when testDesc is not null, otherwise the event is sent
                // with an empty map.
                val eventParams = HashMap<String, String>()
                data.first.testDesc?.let {
                    eventParams.put("test_desc", it)
                }
                // Screens other than these three log no event, but the comparison still loads
                // below.
                when (data.second) {
                    AnalyticsScreen.INTEGRATED_SCREEN -> {
                        fragment.mainViewModel.analyticsEvent.value =
                            Pair(AnalyticsEvent.IS_SHOW_COMPARISONS_BUTTON_CLICK, eventParams)
                    }
                    AnalyticsScreen.RESULTS_SCREEN_DATA_CATEGORIES -> {
                        fragment.mainViewModel.analyticsEvent.value =
                            Pair(AnalyticsEvent.LR_SHOW_COMPARISONS_BUTTON_CLICK, eventParams)
                    }
                    AnalyticsScreen.TEST_RESULTS_SCREEN -> {
                        fragment.mainViewModel.analyticsEvent.value =
                            Pair(AnalyticsEvent.TRS_SHOW_COMPARISONS_BUTTON_CLICK, eventParams)
                    }
                    else -> {}
                }
                fragment.labsViewModel.loadComparison(data.first)
            }

            10 -> {
                val data = value as Pair<*, *>
                // Kind 10 loads the same comparison as kind 9 without analytics, using only the
                // first element of the pair.
                fragment.labsViewModel.loadComparison(data.first as LabsSdkLabResultUIData)
            }

            11 -> {
                val data = value as AnalyticsScreen
                fragment.dispatchEventHelper
                fragment.mainViewModel.analyticsEvent.value =
                    Pair(AnalyticsEvent.LR_ENGLISH_REPORT_REQUESTED, null)
                val viewModel = fragment.labsViewModel
                viewModel.loading.value = true
                // This request passes appCode as well as the member identifiers and otherwise
                // follows the same loading, fallback and disposal pattern as kind 5, delivering to
                // englishReport.
                val report = viewModel.sdkData.repository.getEnglishReport(
                    viewModel.sdkData.requestData.memberIdCode,
                    viewModel.sdkData.requestData.memberIdNumber,
                    viewModel.sdkData.appCode
                )
                    .onErrorResumeNext { error -> viewModel.englishReportFallback(error) }
                    .ensureObserveOn(LazyProviders.background)
                    .observeOn(MainSchedulers.mainThread())
                val observer = CallbackObserver<LabsSdkEnglishReportFileResponse>(
                    { response ->
                        viewModel.loading.value = false
                        viewModel.englishReport.value = response
                    },
                    { error ->
                        viewModel.loading.value = false
                        viewModel.errorFlow.value = error
                    }
                )
                report.subscribe(observer)
                viewModel.disposables.add(observer)
            }

            else -> {
                // The fallback branch forwards any AnalyticsEvent as-is with null parameters.
                val event = value as AnalyticsEvent
                fragment.dispatchEventHelper
                fragment.mainViewModel.analyticsEvent.value = Pair(event, null)
            }
        }
    }
}
