/*
 * Loads a member's lab results, irregular results, test comparisons and result PDFs through the
 * repository in sdkData, maps them for the UI and reports through one-shot events. Because they
 * are lateinit, sdkData must be set before any load or getConfig call, and both compare headers
 * before loadComparison. Each successful load stores screenData and resultsType, then calls
 * openResults, which pushes the screen on navigationStack and emits toolbarEvent. Failures go
 * through postError, whose flag comes from the stack's size. Requests run on io or computation
 * threads, results arrive on the main thread, and every subscription is held in disposables until
 * onCleared.
 */
package app.labresults2

import androidx.lifecycle.ViewModel
import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.common.LabsSdkHeaderMapper
import com.obnetec.labssdk.data.compare.mapper.LabsSdkCompareUIMapper
import com.obnetec.labssdk.data.irregularities.mapper.LabsSdkUIWithDateMapper
import com.obnetec.labssdk.data.labresults.mapper.LabsSdkLabResultsUIMapper
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultsScreenData
import com.obnetec.labssdk.data.labresults.tracking.mapper.LabsSdkTrackedTestUIMapper
import com.obnetec.labssdk.data.labresults.tracking.mapper.LabsSdkUIWithDateAndTrackingMapper
import com.obnetec.labssdk.sdk.livedata.SingleLiveEvent
import com.obnetec.labssdk.sdk.misc.LabsSdkPreviewFile
import com.obnetec.labssdk.sdk.model.LabsSdkData
import com.obnetec.labssdk.sdk.model.LabsSdkResultsType
import com.obnetec.labssdk.sdk.model.LabsSdkToolbarData
import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTestResult
import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTestsData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import uihelpers.FilePreviewWriter
import java.util.Stack

class LabResultsViewModel(
        val labsUiMapper: LabsSdkLabResultsUIMapper,
        val uiWithDateMapper: LabsSdkUIWithDateMapper,
        val fileRespondUtil: FilePreviewWriter,
        val compareUiMapper: LabsSdkCompareUIMapper,
        val headerMapper: LabsSdkHeaderMapper,
        val trackedTestsMapper: LabsSdkTrackedTestUIMapper,
        val uiWithDateAndTrackingMapper: LabsSdkUIWithDateAndTrackingMapper
) : ViewModel() {
    /**
     * Supplies the repository, request data, config, doctor name, test date and file provider
     * authority used by the methods here; reading it before it is set throws.
     */
    lateinit var sdkData: LabsSdkData
    /**
     * When this is null, an empty title is passed to headerMapper.
     */
    var headerTitle: String? = null
    /**
     * Read only when mapping a comparison, so loadComparison fails if either header is still
     * unset.
     */
    lateinit var compareCurrentTestHeader: String
    lateinit var compareToTestHeader: String
    /**
     * Each successful load sets resultsType and screenData together, just before calling
     * openResults.
     */
    var resultsType: LabsSdkResultsType? = null
    var screenData: LabsSdkLabResultsScreenData? = null

    val labResultsLiveData = SingleLiveEvent<LabsSdkLabResultsScreenData>()
    val labCompareLiveData = SingleLiveEvent<LabsSdkLabResultsScreenData>()
    val labTrackingLiveData = SingleLiveEvent<LabsSdkLabResultsScreenData>()
    val labIrregularitiesLiveData = SingleLiveEvent<LabsSdkLabResultsScreenData>()

    /**
     * The saved PDF paired with sdkData.authorityFileProvider.
     */
    val previewFileEvent = SingleLiveEvent<Pair<LabsSdkPreviewFile, String>>()
    /**
     * Set to true when a request starts; loadPdfPreview sets it back to false on success.
     */
    val loadingEvent = SingleLiveEvent<Boolean>()
    val errorEvent = SingleLiveEvent<Pair<Throwable, Boolean>>()
    val toolbarEvent = SingleLiveEvent<LabsSdkToolbarData>()
    val selectedResultEvent = SingleLiveEvent<LabsSdkLabResultUIData>()
    val backEvent = SingleLiveEvent<Void?>()
    /**
     * Holds one entry per opened screen, pushed by openResults; postError checks whether it is
     * empty.
     */
    val navigationStack = Stack<Pair<LabsSdkResultsType, LabsSdkToolbarData>>()
    /**
     * Set back to true each time openResults shows a screen.
     */
    var firstLoad = true

    val disposables = CompositeDisposable()

    override fun onCleared() {
        // Cancels pending requests so that no callback fires after the view model is gone.
        disposables.dispose()
    }

    /**
     * A failure here becomes a tracking error result, so losing tracked ids never fails the zip in
     * loadLabResults.
     */
    fun loadTrackedTestIds(): Single<LabsSdkTrackedTestResult> {
        // Tracked ids load on io, independently of the results request they are zipped with.
        return sdkData.repository.getTrackedTestIds(
                sdkData.requestData.memberIdCode, sdkData.requestData.memberIdNumber
        ).map { LabsSdkTrackedTestResult(false, it) }
                .onErrorReturn { LabsSdkTrackedTestResult(true, null) }
                .subscribeOn(Schedulers.io())
    }

    fun getConfig(): LabsSdkConfig {
        return sdkData.properties
    }

    /**
     * Shows a screen: the same toolbar data is pushed with its type and also emitted, so the top
     * of the stack matches the last toolbar emitted here.
     */
    fun openResults(type: LabsSdkResultsType, isGraph: Boolean, showBack: Boolean) {
        val it = LabsSdkToolbarData(type, isGraph, showBack)
        navigationStack.push(type to it)
        firstLoad = true
        toolbarEvent.value = it
    }

    fun loadLabResults() {
        loadingEvent.value = true
        disposables.add(
                withTrackedIds(sdkData.repository.loadLabResults(sdkData.requestData).map(labsUiMapper))
                        .subscribe({ labResultsModel ->
                            val requestData = sdkData.requestData
                            // An empty list opens no screen and posts an error instead; on a first
                            // load, nothing has been pushed yet, so postError sends (error, true).
                            if (labResultsModel.first.isEmpty()) {
                                postError(Throwable("lab result's list is empty"))
                            } else {
                                // The first, second and third values come from trackedTestsMapper;
                                // the doctor name, test date and partial flag come straight from
                                // sdkData, and the last field is left empty.
                                screenData = LabsSdkLabResultsScreenData(
                                        labResultsModel.first,
                                        sdkData.doctorName,
                                        sdkData.testDate,
                                        sdkData.isPartial,
                                        labResultsModel.second,
                                        getConfig(),
                                        requestData,
                                        labResultsModel.third,
                                        "")
                                resultsType = LabsSdkResultsType.LAB_RESULTS
                                // Only the lab results screen shows a back button.
                                openResults(LabsSdkResultsType.LAB_RESULTS, false, true)
                            }
                        }, { postError(it) })
        )
    }

    /**
     * The [results] under the header, with the member's tracked tests: results and tracked ids load
     * in parallel on io; the zip emits on the main thread once both finish, and fails if the results
     * request fails.
     */
    private fun withTrackedIds(results: Single<Pair<List<LabsSdkLabResultUIData>, Boolean>>) =
            Single.zip(results.map { Pair(headerMapper.apply(Pair(it.first, headerTitle ?: "")), it.second) }.subscribeOn(Schedulers.io()),
                    loadTrackedTestIds(), BiFunction { results: Pair<List<LabsSdkLabResultUIData>, Boolean>, trackedIds: LabsSdkTrackedTestResult -> LabsSdkTrackedTestsData(results, trackedIds) })
                    .map(trackedTestsMapper)
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * The member's irregular results between the request's dates. An empty list still opens the
     * irregularities screen, which shows its no-results state.
     */
    fun loadIrregularities() {
        loadingEvent.value = true
        disposables.add(
                withTrackedIds(sdkData.repository.loadLabIrregularityResults(sdkData.requestData).map(uiWithDateMapper))
                        .subscribe({
                            // Unlike loadLabResults, no doctor name, test date or partial flag is
                            // passed here.
                            screenData = LabsSdkLabResultsScreenData(it.first, null, null, null, it.second, getConfig(),
                                    sdkData.requestData, it.third, "")
                            resultsType = LabsSdkResultsType.LAB_RESULTS_IRREGULARITIES
                            openResults(LabsSdkResultsType.LAB_RESULTS_IRREGULARITIES, false, false)
                        }, { postError(it) })
        )
    }

    /** Stars or unstars the result's test for the member; the server keeps the tracked tests. */
    fun toggleTracking(item: LabsSdkLabResultUIData) {
        // A result without a test id sends no request.
        val testId = item.testId ?: return
        // Success emits nothing; only a failure reaches the UI, through postError.
        disposables.add(
                sdkData.repository.toggleTestTrackingState(sdkData.requestData.memberIdCode, sdkData.requestData.memberIdNumber, testId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { postError(it) })
        )
    }

    fun loadComparison(item: LabsSdkLabResultUIData) {
        // The tapped result is emitted first, even when it has no request id and no comparison is
        // loaded.
        selectedResultEvent.value = item
        if (item.requestId != null) {
            loadingEvent.value = true
            // observeOn comes before both maps, so the date mapper and the compare mapper run on
            // the main thread; the compare mapper pairs the mapped items with the item's request
            // id and the two headers.
            disposables.add(
                    sdkData.repository.loadLastTestComparisonByRequest(
                            sdkData.requestData.memberIdCode,
                            sdkData.requestData.memberIdNumber,
                            item.testId!!
                    ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(uiWithDateMapper)
                            .map { compareUiMapper.apply(Triple(Pair(it.first, item.requestId), compareCurrentTestHeader, compareToTestHeader)) }
                            .subscribe({
                                // The compare screen gets no request data, and false for both
                                // flags that the other loads fill from their results.
                                screenData = LabsSdkLabResultsScreenData(it.items, null, null, null, false, getConfig(), null, false, "")
                                resultsType = LabsSdkResultsType.LAB_COMPARE
                                // The compare mapper's isGraph result becomes the toolbar's
                                // isGraph flag.
                                openResults(LabsSdkResultsType.LAB_COMPARE, it.isGraph, false)
                            }, { postError(it) })
            )
        }
    }

    // The flag tells whether the error came before any screen was opened.
    fun postError(t: Throwable) {
        // Example: if the first loadLabResults fails, the stack is empty and (t, true) is sent; a
        // comparison that fails after the results screen opened sends (t, false).
        if (navigationStack.size == 0) {
            errorEvent.value = t to true
        } else {
            errorEvent.value = t to false
        }
    }

    /**
     * Fetches the PDF for the given result or request ids, writes it with saveResponse and emits
     * the file; the chain is subscribed on the computation scheduler and delivers its result on
     * the main thread.
     */
    fun loadPdfPreview(resultId: String?, requestId: String?, isDirectChat: Boolean, isDoctorsInterpretationDirectionCh: Boolean?) {
        loadingEvent.value = true
        disposables.add(
                sdkData.repository.getLabResultsPdf(
                        sdkData.requestData.memberIdCode,
                        sdkData.requestData.memberIdNumber,
                        resultId, requestId, isDirectChat, isDoctorsInterpretationDirectionCh
                ).map { fileRespondUtil.saveResponse(it, null) }
                        .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                { file ->
                                    previewFileEvent.value =
                                            Pair(file, sdkData.authorityFileProvider)
                                    // Loading ends only on success; a failure goes to postError.
                                    loadingEvent.value = false
                                }, { t ->
                            postError(t)
                        })
        )
    }
}
