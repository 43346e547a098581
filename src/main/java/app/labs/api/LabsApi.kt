/*
 * Declares the Retrofit endpoints for lab results. They list results by request or by test, list
 * irregular results by date range, read tracked tests, fetch PDF and English reports, toggle
 * tracking with a PUT and submit a PDF path with a POST. Most calls address a member by a numeric
 * code and an id string in the path. Every call returns an RxJava Single that emits one response
 * or an error.
 */
package app.labs.api

import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTest
import com.obnetec.labssdk.sdk.common.LabsSdkEnglishReportFileResponse
import com.obnetec.labssdk.sdk.common.LabsSdkFileResponse
import com.obnetec.labssdk.sdk.common.LabsSdkRequestBody
import com.obnetec.labssdk.sdk.model.LabsSdkResponseRaw
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface LabsApi {


    /**
     * Uses the same path as getLabResultsByTestId; only the query parameter differs. Retrofit
     * leaves out a null query value, so a null requestId sends no request_id at all.
     */
    @GET("webapi/mac/v2/members/{mem_code}/{mem_id}/results/labs")
    fun getLabResults(
        @Path("mem_code") idCode: Int,
        @Path("mem_id") idNumber: String,
        @Query("request_id") requestId: String?
    ): Single<List<LabsSdkResponseRaw>>

    @GET("webapi/mac/v2/members/{mem_code}/{mem_id}/results/labs")
    fun getLabResultsByTestId(
        @Path("mem_code") idCode: Int?,
        @Path("mem_id") idNumber: String?,
        @Query("test_id") testId: String?
    ): Single<List<LabsSdkResponseRaw>>

    /**
     * Uses the v1 report path. irregularOnly is always sent, while a null isPartial leaves that
     * parameter out.
     */
    @GET("webapi/mac/v1/members/{mem_code}/{mem_id}/results/labs/report")
    fun getLabResultsPdf(
        @Path("mem_code") idCode: Int,
        @Path("mem_id") idNumber: String?,
        @Query("request_id") requestId: String?,
        @Query("test_id") testId: String?,
        @Query("irregular_only") irregularOnly: Boolean,
        @Query("is_partial") isPartial: Boolean?
    ): Single<LabsSdkFileResponse>

    @GET("webapi/mac/v2/members/{mem_code}/{mem_id}/results/labs/irregular")
    fun getIrregularLabResults(
        @Path("mem_code") idCode: Int,
        @Path("mem_id") idNumber: String,
        @Query("date_from") dateFrom: String?,
        @Query("date_to") dateTo: String?
    ): Single<List<LabsSdkResponseRaw>>

    @GET("webapi/mac/v1/members/{mem_code}/{mem_id}/results/labs/latest/tracking")
    fun getTrackedTests(
        @Path("mem_code") idCode: Int,
        @Path("mem_id") idNumber: String?
    ): Single<List<LabsSdkResponseRaw>>

    /**
     * Returns the raw Response so the caller can read the status code; the body is Void and is not
     * parsed.
     */
    @PUT("webapi/mac/v1/members/{mem_code}/{mem_id}/results/labs/tracking/{test_id}")
    fun toggleTestTrackingState(
        @Path("mem_code") idCode: Int,
        @Path("mem_id") idNumber: String?,
        @Path("test_id") testId: String?
    ): Single<Response<Void>>

    @GET("webapi/mac/v1/members/{mem_code}/{mem_id}/results/labs/tracking")
    fun getTrackedTestIds(
        @Path("mem_code") idCode: Int,
        @Path("mem_id") idNumber: String?
    ): Single<List<LabsSdkTrackedTest>>

    @GET("webapi/mac/v1/members/{mem_code}/{mem_id}/results/labs/compare/report")
    fun getComparisonReport(
        @Path("mem_code") idCode: Int,
        @Path("mem_id") idNumber: String,
        @Query("test_id") testId: String,
        @Query("date_of_result") labDate: String,
        @Query("is_graph") isGraph: Boolean
    ): Single<LabsSdkFileResponse>

    @GET("webapi/mac/v1/members/{member_id_code}/{member_id}/{app_code}/selpatdata")
    fun getEnglishReport(
        @Path("member_id_code") idCode: Int,
        @Path("member_id") idNumber: String?,
        @Path("app_code") appCode: String?
    ): Single<LabsSdkEnglishReportFileResponse>

    /**
     * Goes to esbapi instead of webapi and carries no member in the path; the body is serialized
     * by the converter the Retrofit instance is built with.
     */
    @POST("esbapi/mac/v1/infrastructures/pdf_storage/docs/path")
    fun submitPdfPath(@Body filePath: LabsSdkRequestBody): Single<LabsSdkFileResponse>

}
