/*
 * Converts a family medical record into a BasicCustomerInfo, the same target type that
 * CustomerInfoMapper builds, and rejects records without a customer id.
 */
package quavalix

import com.renletix.obnetec.api.model.user.BasicCustomerInfo
import com.renletix.obnetec.api.model.user.CustomerFamilyInfo

import io.reactivex.functions.Function

class MedicalRecordMapper: Function<CustomerFamilyInfo.MedicalRecord, BasicCustomerInfo> {
    override fun apply(medicalRecord: CustomerFamilyInfo.MedicalRecord): BasicCustomerInfo {
        // A blank customerId makes check throw IllegalStateException before any field is read.
        check(!medicalRecord.customerId.isBlank())
        return BasicCustomerInfo(
            medicalRecord.customerId,
            Integer.valueOf(medicalRecord.customerIdCode),
            medicalRecord.customerFirstName,
            medicalRecord.customerSurname,
            medicalRecord.customerAgeYears,
            medicalRecord.customerSexCode
        )
    }
}
