/*
 * Picks the living address from a customer record and maps it through AddressMapper. When no entry
 * qualifies, it falls back to an Address of ten empty strings.
 */
package com.renletix.obnetec.api.model.user.customerinfo

import com.renletix.obnetec.api.model.user.CustomerInfoRaw
import com.renletix.obnetec.api.model.user.customerinfo.AddressMapper.Companion.ADDRESS_STATUS_FAMILY
import com.renletix.obnetec.api.model.user.customerinfo.model.Address

internal class LivingAddressMapper(private val addressMapper: AddressMapper) {

    fun map(raw: CustomerInfoRaw): Address {

        val livingAddress = getFirstFamilyResidenceAddress(raw)
        return livingAddress?.let {
            addressMapper.map(it)
        }
                ?: Address("", "", "", "", "", "", "", "", "", "")
    }

    /**
     * Scans addresses in list order and returns the first whose status equals
     * ADDRESS_STATUS_FAMILY and whose type equals ADDRESS_TYPE_RESIDENCE; later matches are
     * ignored, and no match returns null.
     */
    private fun getFirstFamilyResidenceAddress(raw: CustomerInfoRaw): CustomerInfoRaw.AddressRaw? {
        for (address in raw.addresses) {
            val addressType = address.addressType
            val addressStatus = address.addressStatus
            if (addressStatus == ADDRESS_STATUS_FAMILY && addressType == ADDRESS_TYPE_RESIDENCE) {
                return address
            }
        }
        return null
    }

    companion object {
        private const val ADDRESS_TYPE_RESIDENCE = "מ"
    }
}
