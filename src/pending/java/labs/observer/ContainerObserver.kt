/*
 * Routes values from the container fragment's LiveData sources into its view models, with the
 * constructor's branch number fixing which kind of value onChanged expects. Branches fall into
 * groups: progress and error relays, analytics events built from a tapped lab result and its
 * screen, navigation-stack and toolbar updates, loading of screen data by result type,
 * child-fragment pushes, and opening a saved file in an external viewer. Several branches share
 * labsViewModel state: navigationStack, firstLoad, modelToSendWhenSwitchFragment and loadingEvent.
 * Repository requests are handed to disposables, and their callbacks write back into the same view
 * model.
 */
package labs.observer

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultsScreenData
import com.obnetec.labssdk.sdk.common.LabsSdkFileResponse
import com.obnetec.labssdk.sdk.misc.LabsSdkPreviewFile
import com.obnetec.labssdk.sdk.model.LabsSdkData
import com.obnetec.labssdk.sdk.model.LabsSdkResultsType
import com.obnetec.labssdk.sdk.model.LabsSdkToolbarData
import com.obnetec.labssdk.ui.main.view.LabsSdkContainerFragment
import labs.irregularities.ui.IrregularitiesFragment
import oi.n_2
import labs.trackedtests.TrackedTestsFragment
import xi.e_2
import java.util.HashMap

/**
 * Observer shared by the container fragment's LiveData sources; [branch] selects
 * which source this instance handles.
 */
class ContainerObserver(
    val fragment: LabsSdkContainerFragment,
    val branch: Int
) : Observer<Any> {
    /**
     * Each branch casts param to the type it expects, so pairing a branch number with the wrong
     * source fails at the cast. A null param fails every cast; only branch 6 never reads param.
     */
    override fun onChanged(param: Any?) {
        when(branch) {
            0 -> {
                val showProgress = param as Boolean
                fragment.mainViewModel.progressVisible.value = showProgress
            }
            1 -> {
                val error = param as Throwable
                fragment.labsViewModel.run {
                    // Any load error steps back one screen. The top entry is dropped, the previous
                    // entry's toolbar data is emitted again, and backEvent fires. With one entry
                    // or none nothing happens, so the root screen is never popped.
                    if (navigationStack.size > 1) {
                        navigationStack.pop()
                        // Clearing firstLoad stops branch 4 from posting the switch model after
                        // this back step.
                        firstLoad = false
                        // Size was at least 2 before the pop, so at least one entry remains for
                        // peek to read.
                        val pair = navigationStack.peek()
                        val toolbarData = pair.second
                        toolbarEvent.value = toolbarData
                        backEvent.call()
                    }
                }

            }
            2 -> {
                val recordText = param as String
                // throws if the helper has not been injected yet
                fragment.dispatchEventHelper
                // Only the chosen record text goes into the event params, under the key
                // record_text.
                fragment.mainViewModel.let {
                    it.analyticsEvent.value =
                        Pair(
                            AnalyticsEvent.LR_FILTER_ITEM_CHOSEN,
                            HashMap<String, String>().apply {
                                put("record_text", recordText)
                            })
                }
            }
            3 -> {
                // Pair's type arguments are not checked at runtime, so a wrong element type fails
                // only where first or second is used.
                val pair = param as Pair<LabsSdkLabResultUIData, AnalyticsScreen>
                // throws if the helper has not been injected yet
                fragment.dispatchEventHelper
                fragment.mainViewModel.run {
                    val item = pair.first
                    val screen = pair.second

                    val params = HashMap<String, String>()
                    // A null testDesc leaves params empty, but the event is still sent.
                    item.testDesc?.let { testDesc ->
                        params.put("test_desc", testDesc)
                    }

                    // Each screen maps to its own show-more event. A screen other than these four
                    // sends no event.
                    when (screen) {
                        AnalyticsScreen.LR -> {
                            analyticsEvent.value = Pair(
                                AnalyticsEvent.LR_SHOW_MORE_BUTTON_CLICK,
                                params
                            )
                        }
                        AnalyticsScreen.IS -> {
                            analyticsEvent.value = Pair(
                                AnalyticsEvent.IS_SHOW_MORE_BUTTON_CLICK,
                                params
                            )
                        }
                        AnalyticsScreen.TRS -> {
                            analyticsEvent.value = Pair(
                                AnalyticsEvent.TRS_SHOW_MORE_BUTTON_CLICK,
                                params
                            )
                        }
                        AnalyticsScreen.LRDC -> {
                            analyticsEvent.value = Pair(
                                AnalyticsEvent.LRDC_SHOW_MORE_BUTTON_CLICK,
                                params
                            )
                        }
                    }

                }
            }
            4 -> {
                val title = param as String
                fragment.labsViewModel.run {
                    // The title reaches the switch model only while firstLoad is set. After branch
                    // 1 or 12 clears the flag, titles are ignored.
                    if (this.firstLoad) {
                        // A new LabsSdkLabResultsScreenData is built from the current model's
                        // fields, with only the last argument replaced by the incoming title.
                        modelToSendWhenSwitchFragment = modelToSendWhenSwitchFragment.run {
                            LabsSdkLabResultsScreenData(
                                entries,
                                doctorName,
                                testDate,
                                isPartial,
                                hasCovidTest,
                                properties,
                                requestData,
                                isTestTrackingError,
                                title
                            )
                        }
                        // The rebuilt model is posted to the LiveData for moduleToSwitch. Any
                        // other type keeps it stored but posts nothing.
                        when (moduleToSwitch) {
                            LabsSdkResultsType.LAB_RESULTS -> {
                                labResultsLiveData.value = modelToSendWhenSwitchFragment
                            }
                            LabsSdkResultsType.LAB_TRACKING -> {
                                labTrackingLiveData.value = modelToSendWhenSwitchFragment
                            }
                            LabsSdkResultsType.LAB_COMPARE -> {
                                labCompareLiveData.value = modelToSendWhenSwitchFragment
                            }
                            LabsSdkResultsType.LAB_IRREGULARITIES -> {
                                labIrregularitiesLiveData.value = modelToSendWhenSwitchFragment
                            }
                            else -> {}
                        }
                    }
                }
            }
            5 -> {
                val sdkData = param as LabsSdkData
                // Header strings are read from the fragment's resources and then handed to
                // labsViewModel.
                val resources = fragment.resources
                val labsTestsHeader = resources.getString(R.string.labs_sdk_labs_tests_header)
                val compareCurrentTestHeader = resources.getString(R.string.labs_sdk_compare_current_test_header)
                val compareToTestHeader = resources.getString(R.string.labs_sdk_compare_compare_to_header)

                fragment.labsViewModel.run {
                    // sdkData is stored first because every loader below reads repository and
                    // requestData from it.
                    this.sdkData = sdkData
                    headerTitle = labsTestsHeader
                    this.compareCurrentTestHeader = compareCurrentTestHeader
                    this.compareToTestHeader = compareToTestHeader
                    // LAB_RESULTS, and any type without its own case, use loadLabResults. Tracking
                    // and compare build their screen data here.
                    when (this.sdkData.labResultsType) {
                        LabsSdkResultsType.LAB_RESULTS -> loadLabResults()
                        LabsSdkResultsType.LAB_TRACKING -> {
                            // loadingEvent goes true before the request and back to false in both
                            // callbacks given to observer, so the indicator clears in either case.
                            loadingEvent.value = true

                            // The irregularity results are chained with uiWithDateListMapper. The
                            // next statement joins them with loadTrackedTestIds() into a Pair,
                            // which trackedTestsMapper then receives.
                            val irregularityResults =
                                this.sdkData.repository.loadLabIrregularityResults(this.sdkData.requestData)
                                    .d(uiWithDateListMapper)
                                    .d { results -> results }
                                    .g(mj.a_2.c)
                            val screenDataSingle =
                                n_2.h(irregularityResults, loadTrackedTestIds(), { results, trackedTestIds ->
                                    Pair(results, trackedTestIds)
                                }).d(trackedTestsMapper).e(qi.a_2.a())
                            // The first callback stores the screen data in
                            // modelToSendWhenSwitchFragment, where branch 4 later sets the title
                            // and posts it. The second only clears loading and leaves the earlier
                            // model in place.
                            val observer = e_2<LabsSdkLabResultsScreenData>({ screenData ->
                                modelToSendWhenSwitchFragment = screenData
                                loadingEvent.value = false
                            }, {
                                loadingEvent.value = false
                            })
                            screenDataSingle.a(observer)
                            disposables.b(observer)
                        }
                        LabsSdkResultsType.LAB_COMPARE -> {
                            loadingEvent.value = true
                            // Compare looks up tracked tests by member id code and number and
                            // chains them with uiWithDateAndTrackingListMapper. Its callbacks
                            // follow the same pattern as tracking.
                            val trackedTests = this.sdkData.repository.getTrackedTests(
                                this.sdkData.requestData.memberIdCode,
                                this.sdkData.requestData.memberIdNumber
                            )
                                .g(mj.a_2.c)
                                .e(qi.a_2.a())
                                .d(uiWithDateAndTrackingListMapper)
                                .d { results -> results }
                            val observer = e_2<LabsSdkLabResultsScreenData>({ screenData ->
                                modelToSendWhenSwitchFragment = screenData
                                loadingEvent.value = false
                            }, {
                                loadingEvent.value = false
                            })
                            trackedTests.a(observer)
                            disposables.b(observer)
                        }
                        else -> {
                            loadLabResults()
                        }
                    }
                }
                // Whatever the result type, sharedViewModel gets the properties after
                // labsViewModel has been set up.
                fragment.sharedViewModel.setProperties(sdkData.properties)
            }
            6 -> {
                // param is never read; any emission fires requestEvent.
                fragment.sharedViewModel.requestEvent.call()
            }
            7 -> {
                val screenData = param as LabsSdkLabResultsScreenData
                // trendScreen is set before the child fragment is added, so the data is already in
                // place when TrackedTestsFragment is created.
                fragment.sharedViewModel.trendScreen = screenData
                fragment.addChildFragment(TrackedTestsFragment(), "LabsSdkTrackedTestsFragment")
            }
            8 -> {
                val screenData = param as LabsSdkLabResultsScreenData
                // summaryScreen is set before IrregularitiesFragment is added, in the same order
                // as branch 7.
                fragment.sharedViewModel.summaryScreen = screenData
                fragment.addChildFragment(IrregularitiesFragment(), "LabsSdkIrregularitiesFragment")
            }
            9 -> {
                // The pair is forwarded unchanged, and its declared type asserts nothing about its
                // contents at runtime.
                val error = param as Pair<Nothing, Nothing>
                fragment.mainViewModel.errorLiveData.value =
                    error
            }
            10 -> {
                val pair = param as Pair<LabsSdkLabResultUIData, AnalyticsScreen>
                // throws if the helper has not been injected yet
                fragment.dispatchEventHelper
                fragment.mainViewModel.run {
                    val item = pair.first
                    val screen = pair.second

                    val params = HashMap<String, String>()
                    item.testDesc?.let { testDesc ->
                        params.put("test_desc", testDesc)
                    }

                    // Unlike the show-more branch, LRDC has no tracked-results event. It falls
                    // into else and sends nothing.
                    when (screen) {
                        AnalyticsScreen.LR -> analyticsEvent.value = Pair(
                            AnalyticsEvent.LR_SHOW_TRACKED_RESULTS_BUTTON_CLICK,
                            params
                        )
                        AnalyticsScreen.IS -> {
                            analyticsEvent.value = Pair(
                                AnalyticsEvent.IS_SHOW_TRACKED_RESULTS_BUTTON_CLICK,
                                params
                            )
                        }
                        AnalyticsScreen.TRS -> {
                            analyticsEvent.value = Pair(
                                AnalyticsEvent.TRS_SHOW_TRACKED_RESULTS_BUTTON_CLICK,
                                params
                            )
                        }
                        else -> {}
                    }

                }
                fragment.labsViewModel.run {
                    // The tracking toggle runs whether or not an analytics event was sent, but
                    // only when the item has a testId.
                    pair.first.testId?.let { testId ->
                        val toggle = this.sdkData.repository.toggleTestTrackingState(
                            this.sdkData.requestData.memberIdCode,
                            this.sdkData.requestData.memberIdNumber,
                            testId
                        ).g(mj.a_2.c).e(qi.a_2.a())
                        // Both callbacks are empty, so the toggle's outcome is not written to any
                        // LiveData here.
                        val observer = e_2<Any?>({ }, { })
                        toggle.a(observer)
                        disposables.b(observer)
                    }
                }
            }
            11 -> {
                val pair = param as Pair<LabsSdkLabResultUIData, AnalyticsScreen>
                // throws if the helper has not been injected yet
                fragment.dispatchEventHelper
                fragment.mainViewModel.run {
                    val item = pair.first
                    val screen = pair.second
                    val params = HashMap<String, String>()
                    item.testDesc?.let { testDesc ->
                        params.put("test_desc", testDesc)
                    }

                    // These are the same four screens as the show-more branch, each mapped to its
                    // result-file event.
                    when (screen) {
                        AnalyticsScreen.LR -> analyticsEvent.value = Pair(
                            AnalyticsEvent.LR_SHOW_TEST_RESULT_FILE_BUTTON_CLICK,
                            params
                        )
                        AnalyticsScreen.IS -> {
                            analyticsEvent.value = Pair(
                                AnalyticsEvent.IS_SHOW_TEST_RESULT_FILE_BUTTON_CLICK,
                                params
                            )
                        }
                        AnalyticsScreen.TRS -> {
                            analyticsEvent.value = Pair(
                                AnalyticsEvent.TRS_SHOW_TEST_RESULT_FILE_BUTTON_CLICK,
                                params
                            )
                        }
                        AnalyticsScreen.LRDC -> {
                            analyticsEvent.value = Pair(
                                AnalyticsEvent.LRDC_SHOW_TEST_RESULT_FILE_BUTTON_CLICK,
                                params
                            )
                        }
                    }

                }
                fragment.labsViewModel.run {
                    val item = pair.first
                    // Items flagged for the save-and-print service go to loadPdfPreview with their
                    // request and test ids. Other items decode resultFile through the repository.
                    if (item.shouldShowFileWithSaveAndPrintService) {
                        loadPdfPreview(
                            item.requestId,
                            item.testId,
                            false,
                            null
                        )
                    } else {
                        // With no resultFile, only the analytics event is sent. The decoded file is
                        // saved and opened through previewFileEvent.
                        item.resultFile?.let { file ->
                            loadingEvent.value = true
                            val decodedFile = this.sdkData.repository.getDecodedFile(file)
                                .d { fileResponse -> Pair(item, fileResponse) }
                                .g(mj.a_2.b).e(qi.a_2.a())
                            // The item half of the pair is ignored. The response is saved through
                            // fileRespondUtil and paired with sdkData.authorityFileProvider for
                            // previewFileEvent.
                            val observer = e_2<Pair<LabsSdkLabResultUIData, LabsSdkFileResponse>>({ (_, fileResponse) ->
                                previewFileEvent.value = Pair(fileRespondUtil.saveResponse(fileResponse, null), sdkData.authorityFileProvider)
                                loadingEvent.value = false
                            }, {
                                loadingEvent.value = false
                            })
                            decodedFile.a(observer)
                            disposables.b(observer)
                        }
                    }
                }
            }
            12 -> {
                val isSuccess = param as Boolean
                fragment.labsViewModel.run {
                    // The top entry is replaced in place: it is popped, its toolbar data is
                    // rebuilt with the incoming success flag as the third argument, and it is
                    // pushed back with the same first value. Stack depth stays the same, and the
                    // stack must hold at least one entry.
                    val stackEntry = navigationStack.pop()
                    val toolbarData = stackEntry.second.run {
                        LabsSdkToolbarData(
                            screenType,
                            isGraphButtonVisible,
                            isSuccess
                        )
                    }
                    navigationStack.push(stackEntry.first to toolbarData)
                    // As in branch 1, clearing firstLoad keeps branch 4 from posting the switch
                    // model again.
                    firstLoad = false
                    // The rebuilt toolbar data is emitted so the toolbar reflects the new success
                    // flag.
                    toolbarEvent.value = toolbarData
                }
            }
            else -> {
                // Any branch number other than 0 through 12 lands here and expects a preview file
                // paired with a FileProvider authority.
                val data = param as Pair<LabsSdkPreviewFile, String>
                // If the fragment has no activity, nothing is opened.
                fragment.activity?.let { activity ->
                    // throws if the helper has not been injected yet
                    fragment.showFileUtil
                    val previewFile = data.first
                    val authority = data.second
                    // getUriForFile builds a content URI under the given authority. It throws
                    // IllegalArgumentException if the file lies outside the paths that provider is
                    // configured for.
                    val uri = FileProvider.getUriForFile(
                        activity,
                        authority,
                        previewFile.file
                    )
                    val promptPdf = Intent(Intent.ACTION_VIEW)
                    promptPdf.apply {
                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content
                        // URI. The MIME type comes from the preview file's type.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        setDataAndType(uri, previewFile.fileType.dataAndType)
                    }
                    // Wrapping the intent in a chooser shows an app picker titled with the
                    // labs_open_pdf string.
                    activity.startActivity(
                        Intent.createChooser(
                            promptPdf,
                            activity.resources.getString(R.string.labs_open_pdf)
                        )
                    )
                }

            }
        }
    }
}
