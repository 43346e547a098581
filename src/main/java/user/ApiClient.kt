package user

import api.pregnancy.PatientApi
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppPatientDetails
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppPatientDetailsRaw
import com.renletix.obnetec.api.model.user.BasicCustomerInfo
import com.renletix.obnetec.api.model.user.CustomerFamilyInfo
import com.renletix.obnetec.api.model.user.CustomerInfo
import com.renletix.obnetec.api.model.user.CustomerInfoRaw
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The member's customer data: fetched through [remoteSource], cached per member id in
 * [customerCache] (logout clears it).
 */
class ApiClient(
    val remoteSource: RemoteSource,
    val basicInfoMapper: Function<CustomerInfo, BasicCustomerInfo>
) {

    val customerCache: MutableMap<String, CustomerInfo> = HashMap()

    /** The family members' mapper, which app.di.AppServiceProvider's case 9 hands in too. */
    var medicalRecordMapper: Function<CustomerFamilyInfo.MedicalRecord, BasicCustomerInfo>? = null

    constructor(
        remoteSource: RemoteSource,
        medicalRecordMapper: Function<CustomerFamilyInfo.MedicalRecord, BasicCustomerInfo>,
        basicInfoMapper: Function<CustomerInfo, BasicCustomerInfo>
    ) : this(remoteSource, basicInfoMapper) {
        this.medicalRecordMapper = medicalRecordMapper
    }

    /**
     * The cached customer when there is one, otherwise a fetch that fills the cache.
     */
    fun getCustomerInfo(memberIdCode: Int, memberId: String): Single<BasicCustomerInfo> {
        val cached = customerCache[memberId]
        val customerInfo = if (cached != null) {
            Single.just(cached)
        } else {
            remoteSource.api.getCustomerInfo(memberIdCode.toString(), memberId, "info", "\u05db", null, null)
                .map(remoteSource.customerInfoMapper)
                .doOnSuccess { customerCache[memberId] = it }
        }
        return customerInfo.map(basicInfoMapper)
    }

    class RemoteSource(
        val api: PatientApi,
        val customerInfoMapper: Function<CustomerInfoRaw, CustomerInfo>,
        val patientDetailsMapper: Function<PregnancyAppPatientDetailsRaw, PregnancyAppPatientDetails>
    )
}
