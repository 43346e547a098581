/*
 * Implements the labs SDK repository on top of a LabsReportApi. Methods that take request data
 * unpack memberIdCode, memberIdNumber, and either the request ID or the date range into positional
 * arguments. getDecodedFile wraps its path in a LabsSdkRequestBody. Every other method passes its
 * arguments straight through, and nothing is cached or mapped at this level.
 */
package app.labs.api

import com.obnetec.labssdk.data.repository.LabsSdkRepository
import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTest
import com.obnetec.labssdk.sdk.common.LabsSdkEnglishReportFileResponse
import com.obnetec.labssdk.sdk.common.LabsSdkFileResponse
import com.obnetec.labssdk.sdk.common.LabsSdkRequestBody
import com.obnetec.labssdk.sdk.model.LabsSdkLabResult
import com.obnetec.labssdk.sdk.model.LabsSdkRequestData
import retrofit2.Response
import io.reactivex.Single

class LabsSdkRepositoryImpl(
    val labsSdkRemoteDataSource: LabsReportApi
) : LabsSdkRepository {

    /**
     * Only requestId is taken from requestData besides the member identity; the date range is used
     * only by loadLabIrregularityResults.
     */
    override fun loadLabResults(requestData: LabsSdkRequestData): Single<List<LabsSdkLabResult>> {
        return labsSdkRemoteDataSource.getLabResultsReport(
            requestData.memberIdCode, requestData.memberIdNumber,
            requestData.requestId
        )
    }

    override fun getLabResultsPdf(memberIdCode: Int, idNumber: String?, requestId: String?, testId: String?, flag: Boolean, optionalFlag: Boolean?): Single<LabsSdkFileResponse> {
        return labsSdkRemoteDataSource.getLabResultsPdf(memberIdCode, idNumber, requestId, testId, flag, optionalFlag)
    }
    /**
     * Only the member identity and the date range are taken; requestId is not passed on.
     */
    override fun loadLabIrregularityResults(requestData: LabsSdkRequestData): Single<List<LabsSdkLabResult>> {
        return labsSdkRemoteDataSource.getLabResultsReportWithFormat(
                requestData.memberIdCode, requestData.memberIdNumber, requestData.fromDate, requestData.toDate
        )
    }

    /**
     * Maps the comparison-by-request query onto the single-test report, with testId passed as the
     * test filter.
     */
    override fun loadLastTestComparisonByRequest(memberIdCode: Int, idNumber: String, testId: String): Single<List<LabsSdkLabResult>> {
        return labsSdkRemoteDataSource.getLabTestReport(
                memberIdCode, idNumber,
                testId
        )
    }
    /**
     * The path is sent in the request body, not as a query parameter.
     */
    override fun getDecodedFile(path: String): Single<LabsSdkFileResponse> {
        return labsSdkRemoteDataSource.downloadLabResultsFile(LabsSdkRequestBody(path))
    }
    override fun getEnglishReport(memberIdCode: Int, idNumber: String?, requestId: String?): Single<LabsSdkEnglishReportFileResponse> {
        return labsSdkRemoteDataSource.getEnglishReport(memberIdCode, idNumber, requestId)
    }
    override fun getLabTestResultsComparisonDocument(memberIdCode: Int, idNumber: String, testId: String, labDate: String): Single<LabsSdkFileResponse> {
        return labsSdkRemoteDataSource.getLabTestResultsComparisonDocument(memberIdCode, idNumber, testId, labDate)
    }
    override fun getTrackedTests(memberIdCode: Int, idNumber: String?): Single<List<LabsSdkLabResult>> = labsSdkRemoteDataSource.getTrackedTests(
        memberIdCode,
        idNumber
    )
    override fun getTrackedTestIds(memberIdCode: Int, idNumber: String?): Single<List<LabsSdkTrackedTest>> {
        return labsSdkRemoteDataSource.getTrackedTestIds(

                memberIdCode,
                idNumber
        )
    }
    override fun toggleTestTrackingState(memberIdCode: Int, idNumber: String?, testId: String?): Single<Response<Void>> {
        return labsSdkRemoteDataSource.toggleTestTrackingState(memberIdCode,idNumber,testId)
    }
}
