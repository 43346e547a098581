/*
 * Implements LabsReportApi on top of the LabsApi service. Each method forwards its arguments to a
 * single service call and returns the resulting Single. The four calls that return lab results (by
 * request, irregular by dates, by test, and tracked tests) are passed to d together with
 * labsSdkResultsMapper. The file, PDF, English report, comparison, tracked-ID and toggle calls
 * return the service result as it is.
 */
package app.labs.api

import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTest
import com.obnetec.labssdk.sdk.common.LabsSdkEnglishReportFileResponse
import com.obnetec.labssdk.sdk.common.LabsSdkFileResponse
import com.obnetec.labssdk.sdk.common.LabsSdkRequestBody
import retrofit2.Response
import io.reactivex.Single

class LabsSdkRemoteDataSourceImpl(
        val labsSdkService: LabsApi,
        val labsSdkResultsMapper: LabResultMapper
) : LabsReportApi {
    /**
     * The return type is inferred from the d call, so it follows whatever d yields for the mapper.
     */
    override fun getLabResultsReport(
            memberIdCode: Int,
            idNumber: String,
            requestId: String?
    ) = labsSdkService
            .getLabResults(
                    idCode = memberIdCode,
                    idNumber = idNumber,
                    requestId = requestId
            )
            .d(labsSdkResultsMapper)

    /**
     * The dates go to the irregular-results query as dateFrom and dateTo; null values pass through
     * unchanged.
     */
    override fun getLabResultsReportWithFormat(
            memberIdCode: Int,
            idNumber: String,
            fromDate: String?,
            toDate: String?
    ) = labsSdkService
            .getIrregularLabResults(
                    idCode = memberIdCode,
                    idNumber = idNumber,
                    dateFrom = fromDate,
                    dateTo = toDate
            )
            .d(labsSdkResultsMapper)

    /**
     * Sends the file path wrapped in a request body and returns the service's file response
     * without mapping.
     */
    override fun downloadLabResultsFile(filePath: LabsSdkRequestBody) =
            labsSdkService.submitPdfPath(filePath)


    override fun getLabTestReport(
            memberIdCode: Int,
            idNumber: String,
            testId: String?
    ) = labsSdkService
            .getLabResultsByTestId(
                    idCode = memberIdCode,
                    idNumber = idNumber,
                    testId = testId
            )
            .d(labsSdkResultsMapper)

    override fun getEnglishReport(memberIdCode: Int, idNumber: String?, requestId: String?): Single<LabsSdkEnglishReportFileResponse> {
        return labsSdkService.getEnglishReport(memberIdCode, idNumber, requestId)
    }

    override fun getLabResultsPdf(memberIdCode: Int, idNumber: String?, requestId: String?, testId: String?, flag: Boolean, optionalFlag: Boolean?): Single<LabsSdkFileResponse> {
        return labsSdkService.getLabResultsPdf(memberIdCode, idNumber, requestId, testId, flag, optionalFlag)
    }

    /**
     * The comparison report is always requested with true as its last argument; callers cannot
     * change it.
     */
    override fun getLabTestResultsComparisonDocument(memberIdCode: Int, idNumber: String, testId: String, labDate: String): Single<LabsSdkFileResponse> {
        return labsSdkService.getComparisonReport(memberIdCode, idNumber, testId, labDate, true)
    }
    override fun getTrackedTestIds(memberIdCode: Int, idNumber: String?):  Single<List<LabsSdkTrackedTest>> {
        return labsSdkService.getTrackedTestIds(
                memberIdCode,
                idNumber
        )
    }
    override fun getTrackedTests(memberIdCode: Int, idNumber: String?) = labsSdkService
            .getTrackedTests(
                    memberIdCode,
                    idNumber
            )
            .d(labsSdkResultsMapper)

    /**
     * The Single carries a raw Retrofit response with no body type, so success must be read from
     * the response status.
     */
    override fun toggleTestTrackingState(memberIdCode: Int, idNumber: String?, testId: String?):
            Single<Response<Void>> {
        return labsSdkService.toggleTestTrackingState(memberIdCode, idNumber, testId)
    }

}
