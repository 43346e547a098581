package api.pregnancy

import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppPatientDetailsRaw
import com.renletix.obnetec.api.model.user.CustomerInfoRaw
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Member data of the medical record. The first commit names no paths for this service; these
 * follow the members/{code}/{id} pattern of the other services.
 */
interface PatientApi {

    @GET("webapi/mac/v1/members/{member_id_code}/{member_id}/customer_info")
    fun getCustomerInfo(
        @Path("member_id_code") memberIdCode: String,
        @Path("member_id") memberId: String,
        @Query("fields") fields: String,
        @Query("member_type") memberType: String,
        @Query("from_date") fromDate: String?,
        @Query("to_date") toDate: String?
    ): Single<CustomerInfoRaw>

    @GET("webapi/mac/v1/members/{member_id_code}/{member_id}/patient_details")
    fun getPatientDetails(
        @Path("member_id_code") memberIdCode: String,
        @Path("member_id") memberId: String
    ): Single<PregnancyAppPatientDetailsRaw>
}
