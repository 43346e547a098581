/*
 * Picks the mail address from a customer record and maps it through AddressMapper. With no
 * qualifying entry, it returns an Address whose ten fields are all empty strings.
 */
package com.renletix.obnetec.api.model.user.customerinfo

import com.renletix.obnetec.api.model.user.CustomerInfoRaw
import com.renletix.obnetec.api.model.user.customerinfo.AddressMapper.Companion.ADDRESS_STATUS_FAMILY
import com.renletix.obnetec.api.model.user.customerinfo.model.Address

internal class MailAddressMapper(private val addressMapper: AddressMapper) {

    fun map(raw: CustomerInfoRaw): Address {
        val mailAddress = getFirstFamilyMailAddress(raw)
        return mailAddress?.let {
            addressMapper.map(it)
        }
                ?: Address("", "", "", "", "", "", "", "", "", "")
    }

    /**
     * Returns the first address in list order with status ADDRESS_STATUS_FAMILY and type
     * ADDRESS_TYPE_MAIL, or null if there is none.
     */
    private fun getFirstFamilyMailAddress(raw: CustomerInfoRaw): CustomerInfoRaw.AddressRaw? {
        for (address in raw.addresses) {
            val addressType = address.addressType
            val addressStatus = address.addressStatus
            if (addressStatus == ADDRESS_STATUS_FAMILY && addressType == ADDRESS_TYPE_MAIL) {
                return address
            }
        }
        return null
    }

    companion object {
        private const val ADDRESS_TYPE_MAIL = "ד"
    }
}
