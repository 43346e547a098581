/*
 * Translates two numeric flags from the raw customer record into the values CustomerInfo expects.
 */
package com.renletix.obnetec.api.model.user.customerinfo

internal class CustomerInfoMapperHelper {

    /**
     * 0 maps to AUTHORIZATION_VALUE_NOT_ALLOWED and 1 maps to AUTHORIZATION_VALUE_ALLOWED; any
     * other number gives an empty string.
     */
    fun resolveAuthorization(isChargeAllowed: Int) : String {
        return when(isChargeAllowed) {
            CHARGE_NOT_ALLOWED -> AUTHORIZATION_VALUE_NOT_ALLOWED
            CHARGE_ALLOWED -> AUTHORIZATION_VALUE_ALLOWED
            else -> ""
        }
    }

    /**
     * Only MEMBERSHIP_STATUS_ACTIVE (1) gives 0; every other status, such as 0 or 2, gives 8.
     */
    fun resolveObnetecNomination(membershipStatus: Int) : Int {
        if (membershipStatus == MEMBERSHIP_STATUS_ACTIVE) {
            return OBNETEC_NOMINATION_ACTIVE
        } else {
            return OBNETEC_NOMINATION_INACTIVE
        }
    }

    companion object {
        private const val CHARGE_NOT_ALLOWED = 0
        private const val AUTHORIZATION_VALUE_NOT_ALLOWED = "ל"
        private const val CHARGE_ALLOWED = 1
        private const val AUTHORIZATION_VALUE_ALLOWED = "כ"
        private const val MEMBERSHIP_STATUS_ACTIVE = 1
        private const val OBNETEC_NOMINATION_ACTIVE = 0
        private const val OBNETEC_NOMINATION_INACTIVE = 8
    }
}
