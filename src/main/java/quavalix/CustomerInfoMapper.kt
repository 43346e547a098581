/*
 * Converts a CustomerInfo into a BasicCustomerInfo and refuses records that have no id number.
 */
package quavalix

import com.renletix.obnetec.api.model.user.BasicCustomerInfo
import com.renletix.obnetec.api.model.user.CustomerInfo

import io.reactivex.functions.Function

class CustomerInfoMapper: Function<CustomerInfo, BasicCustomerInfo> {
    override fun apply(customerInfo: CustomerInfo): BasicCustomerInfo {
        // check throws IllegalStateException when idNumber is empty or whitespace only.
        check(!customerInfo.idNumber.isBlank())
        return BasicCustomerInfo(
            customerInfo.idNumber,
            customerInfo.idCode,
            customerInfo.firstNameHebrew,
            customerInfo.lastNameHebrew,
            customerInfo.age.toInt(),
            customerInfo.sex)
    }
}
