/*
 * Retrofit interface for member-scoped archive documents, self-test listing and creation, and
 * sensor identification, plus a PDF path-decoding call. Member endpoints put the id code and id in
 * the URL path and the other filters in query strings. List and sensor reads return Single, while
 * document, new-test and PDF calls return Observable. Requests go out only when the returned
 * stream is subscribed.
 */
package com.renletix.maccabipregnancy.keptclasses.api.urine_test

import com.renletix.obnetec.api.model.external.ResultResponse
import com.renletix.obnetec.api.model.genetics.GeneticRequestBody
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppGetSensorManagement
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppPatientSelfTestRaw
import com.renletix.maccabipregnancy.keptclasses.api.jallalin.model.JallaLinNewTestIdBodyObject
import com.renletix.maccabipregnancy.keptclasses.api.jallalin.model.JallaLinNewTestIdRaw
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.GetDocumentFromGenericArchiveRaw
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Observable
import io.reactivex.Single

interface PregnancyAppJallaLinService {

    /**
     * The eight arguments become two path segments and six query parameters. Here memberIdCode is
     * an Int, unlike the String the other member endpoints take.
     */
    @GET("esbapi/mac/v1/members/{member_id_code}/{member_id}/generic_archive/documents")
    fun getDocumentFromGenericArchive(@Path("member_id_code") memberIdCode: Int,
                                      @Path("member_id") memberId: String,
                                      @Query("channel_code") channelCode: String,
                                      @Query("doc_number") docNumber: Int,
                                      @Query("arc_doc_type") arcDocType: Int,
                                      @Query("doc_output_type") docOutputType: String,
                                      @Query("arc_system_code") arcSystemCode: String,
                                      @Query("arc_sub_system_code") arcSubSystemCode: String):
            Observable<GetDocumentFromGenericArchiveRaw>

    /**
     * GET and POST share this self_tests path. test_type and test_status narrow which self tests
     * come back in the list.
     */
    @GET("esbapi/mac/v1/members/{member_id_code}/{member_id}/self_tests")
    fun getPatientSelfTest(@Path("member_id_code") memberIdCode: String,
                           @Path("member_id") memberId: String,
                           @Query("test_type") testType: Int,
                           @Query("test_status") testStatus: Int):
            Single<List<PregnancyAppPatientSelfTestRaw>>

    /**
     * sensor_provider_id is a third path segment. Retrofit URL-encodes all three path values.
     */
    @GET("esbapi/mac/v1/members/{member_id_code}/{member_id}/identification/sensors/{sensor_provider_id}")
    fun getSensorManagement(@Path("member_id_code") memberIdCode: String,
                            @Path("member_id") memberId: String,
                            @Path("sensor_provider_id") sensorProviderId: String):
            Single<PregnancyAppGetSensorManagement>

    /**
     * The body sends test_type from its initializer, and the reply carries the new test_id.
     */
    @POST("esbapi/mac/v1/members/{member_id_code}/{member_id}/self_tests")
    fun addNewSelfTestId(@Path("member_id_code") memberIdCode: String,
                         @Path("member_id") memberId: String,
                         @Body body: JallaLinNewTestIdBodyObject):
            Observable<JallaLinNewTestIdRaw>

    /**
     * Not member-scoped: the file path travels in the POST body rather than in the URL.
     */
    @POST("esbapi/mac/v1/infrastructures/pdf_storage/docs/path")
    fun getDecodedPdf(@Body filePath: GeneticRequestBody): Observable<ResultResponse>

}
