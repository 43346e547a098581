/*
 * Declares the RxJava Single calls the SDK uses to load lab results, fetch result documents, and
 * read or toggle test tracking, where each call emits one value or an error.
 */
package com.obnetec.labssdk.data.repository

import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTest
import com.obnetec.labssdk.sdk.common.LabsSdkEnglishReportFileResponse
import com.obnetec.labssdk.sdk.common.LabsSdkFileResponse
import com.obnetec.labssdk.sdk.model.LabsSdkLabResult
import com.obnetec.labssdk.sdk.model.LabsSdkRequestData
import retrofit2.Response
import io.reactivex.Single

interface LabsSdkRepository {

    //region Tests
    fun loadLabResults(requestData: LabsSdkRequestData): Single<List<LabsSdkLabResult>>

    fun loadLabIrregularityResults(requestData: LabsSdkRequestData): Single<List<LabsSdkLabResult>>

    /**
     * Takes a non-null idNumber and testId, unlike the tracking calls.
     */
    fun loadLastTestComparisonByRequest(
        idCode: Int, idNumber: String, testId: String
    ): Single<List<LabsSdkLabResult>>
    //endregion

    //region File
    fun getLabTestResultsComparisonDocument(
        idCode: Int, idNumber: String, testId: String, dateOfResult: String
    ): Single<LabsSdkFileResponse>

    fun getDecodedFile(path: String): Single<LabsSdkFileResponse>

    fun getEnglishReport(
        idCode: Int, idNumber: String?, appCode: String?
    ): Single<LabsSdkEnglishReportFileResponse>

    /**
     * irregularOnly must be given, while isPartial, like the identifiers, may be null.
     */
    fun getLabResultsPdf(
        idCode: Int, idNumber: String?, requestId: String?, testId: String?, irregularOnly: Boolean, isPartial: Boolean?
    ): Single<LabsSdkFileResponse>
    //endregion

    //region Tracking
    fun toggleTestTrackingState(
        idCode: Int, idNumber: String?, testId: String?
    ): Single<Response<Void>>

    /**
     * Returns full lab result entries, whereas getTrackedTestIds returns only the tracked-test
     * records whose testId values the tracking mapper matches.
     */
    fun getTrackedTests(idCode: Int, idNumber: String?): Single<List<LabsSdkLabResult>>

    fun getTrackedTestIds(
        idCode: Int, idNumber: String?
    ): Single<List<LabsSdkTrackedTest>>
    //endregion
}
