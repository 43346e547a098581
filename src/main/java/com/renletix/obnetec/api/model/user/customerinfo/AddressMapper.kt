/*
 * Copies one raw address into an Address model field by field, turning the city code, PO box and
 * zip code into strings with toString.
 */
package com.renletix.obnetec.api.model.user.customerinfo

import com.renletix.obnetec.api.model.user.CustomerInfoRaw
import com.renletix.obnetec.api.model.user.customerinfo.model.Address

internal class AddressMapper {
    fun map(raw: CustomerInfoRaw.AddressRaw): Address {
        return Address(
                raw.addressType,
                raw.cityCodeObnetec.toString(),
                raw.cityName,
                raw.streetCode,
                raw.streetName,
                raw.houseNumber,
                raw.entrance,
                raw.apartmentNumber,
                raw.poBox.toString(),
                raw.zipCode.toString()
        )

    }

    companion object {
        /**
         * Status value that LivingAddressMapper and MailAddressMapper both require when choosing
         * which raw address to map.
         */
        const val ADDRESS_STATUS_FAMILY = "מ"
    }
}
