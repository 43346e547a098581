/*
 * Builds a Phone from a CustomerInfoRaw by scanning its phone list separately for the area code
 * and the number of each of two type codes. In each scan the first matching entry with a usable
 * value wins. A matching entry without one gives the record's unifier value when the customer is
 * under 14. A null list or no usable match gives an empty string.
 */
package com.renletix.obnetec.api.model.user.customerinfo

import com.renletix.obnetec.api.model.user.CustomerInfoRaw
import com.renletix.obnetec.api.model.user.customerinfo.model.Phone

class PhoneMapper {
    companion object {
        private const val PHONE_TYPE_HOME = "ב"
        private const val PHONE_TYPE_MOBILE = "נ"
    }

    private fun getPhone(raw: CustomerInfoRaw, phoneType: String): String {
        raw.phones?.forEach {
            if (it.phoneType == phoneType) {
                when {
                    it.phoneNumber > 0 -> {
                        return it.phoneNumber.toString()
                    }
                    // Reached when this entry's number is zero or below; at age 14 or more the
                    // loop goes on to later entries of the same type.
                    raw.age.years < 14 -> return raw.unifierPhone.toString()
                }
            }
        }
        return ""
    }

    private fun getPhoneAreaCode(raw: CustomerInfoRaw, phoneType: String): String {
        raw.phones?.forEach {
            if (it.phoneType == phoneType) {
                when {
                    it.phonePrefix.isNotBlank() -> {
                        return it.phonePrefix
                    }
                    raw.age.years < 14 -> return raw.unifierPhonePrefix
                }
            }
        }
        return ""
    }

    fun map(raw: CustomerInfoRaw): Phone {
        return Phone(
            getPhoneAreaCode(raw, PHONE_TYPE_HOME),
            getPhone(raw, PHONE_TYPE_HOME),
            getPhoneAreaCode(raw, PHONE_TYPE_MOBILE),
            getPhone(raw, PHONE_TYPE_MOBILE)
        )
    }
}
