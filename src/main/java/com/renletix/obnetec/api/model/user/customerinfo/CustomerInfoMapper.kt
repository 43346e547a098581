/*
 * Builds a CustomerInfo from one CustomerInfoRaw. apply first validates the essential name and
 * member fields. It then hands the living address, mail address, phones, charge authorization and
 * membership nomination to the injected mappers and helper, parses the dates, and converts
 * insurance groups and remarks. Everything is flattened into one positional CustomerInfo
 * constructor call. A failed check or number conversion throws out of apply, so no partial result
 * is returned.
 */
package com.renletix.obnetec.api.model.user.customerinfo

import com.renletix.obnetec.api.model.user.CustomerInfo
import com.renletix.obnetec.api.model.user.CustomerInfoRaw
import com.renletix.obnetec.api.model.user.InsuranceGroup
import com.renletix.obnetec.api.model.user.RemarksMapper
import java.util.Date
import app.storage.FormatUtils
import mapper.ListMapper

internal class CustomerInfoMapper(
        private val livingAddressMapper: LivingAddressMapper,
        private val mailAddressMapper: MailAddressMapper,
        private val phoneMapper: PhoneMapper,
        private val customerInfoMapperHelper: CustomerInfoMapperHelper,
        private val remarksMapper: RemarksMapper

) : ListMapper<CustomerInfoRaw, CustomerInfo> {

    override fun apply(raw: CustomerInfoRaw): CustomerInfo {
        // Runs before any mapping, so invalid input throws before the sub-mappers are called.
        assertEssentialParams(raw)
        // A null status stays null; a present one is converted, and blank or non-numeric text
        // becomes USER_LOGIN_STATUS_ERRONEOUS_VALUE.
        val userLoginStatus = raw.userLoginStatus?.let {
            getUserLoginStatusInt(it)
        }

        // Both address mappers return an Address of empty strings when no matching entry exists,
        // so livingAddress and mailAddress are never null.
        val livingAddress = livingAddressMapper.map(raw)
        val mailAddress = mailAddressMapper.map(raw)
        val phoneNumbers = phoneMapper.map(raw)
        val authorization = customerInfoMapperHelper.resolveAuthorization(raw.isChargeAllowed)
        val obnetecNomination = customerInfoMapperHelper.resolveObnetecNomination(raw.membershipStatus)
        // The result is forced non-null further down with !!, so if parseIsoDate yields null here,
        // apply throws a NullPointerException.
        val birthDate = FormatUtils.parseIsoDate(raw.birthDate)
        val insuranceGroups = getInsuranceGroups(raw.insurancesGroups)
        val idType = raw.technicalId
        var idNumber: String? = null
        val identityList = raw.identity
        // Only the first identity entry is used; a null or empty list leaves idNumber null.
        if (identityList != null && !identityList.isEmpty()) {
            idNumber = identityList[0].identityValue
        }
        val remarks = remarksMapper.map(raw.remarks)

        // Arguments are positional, so their order must match the CustomerInfo constructor
        // exactly; the memberIdCode conversion cannot fail here because assertEssentialParams
        // already ran it.
        return CustomerInfo(
                /* member id */ raw.memberId.toString(),
                /* member id code */raw.memberIdCode.toInt(),
                raw.lastNameHebrew,
                raw.firstNameHebrew,
                raw.lastNameEnglish,
                raw.firstNameEnglish,

                /* living address type */ livingAddress.type,
                /* living address city code */ livingAddress.cityCode,
                /* living address city name */ livingAddress.cityName,
                /* living address street code */ livingAddress.streetCode,
                /* living address street name */ livingAddress.streetName,
                /* living address house number */ livingAddress.houseNumber,
                /* living address entrance */ livingAddress.entrance,
                /* living address apartment number */ livingAddress.apartmentNumber,
                /* living address poBox */ livingAddress.poBox,
                /* living address zipcode */ livingAddress.zipCode,

                /* mail address type */ mailAddress.type,
                /* mail address city code */ mailAddress.cityCode,
                /* mail address city name */ mailAddress.cityName,
                /* mail address street code */ mailAddress.streetCode,
                /* mail address street name */ mailAddress.streetName,
                /* mail address house number */ mailAddress.houseNumber,
                /* mail address entrance */ mailAddress.entrance,
                /* mail address apartment number */ mailAddress.apartmentNumber,
                /* mail address poBox */ mailAddress.poBox,
                /* mail address zipcode */ mailAddress.zipCode,

                /* home phone area code */ phoneNumbers.homePhoneAreaCode,
                /* home phone number */ phoneNumbers.homePhone,
                /* other phone area code */ phoneNumbers.otherPhoneAreaCode,
                /* other phone number */ phoneNumbers.otherPhone,

                raw.email,
                authorization,
                raw.age.years.toString(),
                birthDate!!,
                raw.sex,
                obnetecNomination.toString(),
                userLoginStatus,
                raw.paysId.toString(),
                raw.paysIdCode.toInt(),
                insuranceGroups,
                idType,
                idNumber,
                remarks
        )
    }

    /**
     * Keeps only groups that have both an insurance type code and a status, in input order, and a
     * null list yields an empty list. A null or blank expected end date becomes null; otherwise it
     * is parsed as an ISO date. Example: code and status present with an empty end date gives
     * InsuranceGroup(code, status as Int, null).
     */
    private fun getInsuranceGroups(rawInsuranceGroups: List<CustomerInfoRaw.InsuranceGroupRaw>?): List<InsuranceGroup> {
        val insuranceGroup = ArrayList<InsuranceGroup>()
        rawInsuranceGroups?.let {
            for (group in rawInsuranceGroups) {
                val groupCode = group.insTypeCode
                val groupStatus = group.insStatus
                val endDateRaw = group.insExpectedEndDate
                var endDate: Date? = null
                if (groupCode != null && groupStatus != null) {
                    endDateRaw?.let { expectedEndDate ->
                        endDate = if (!expectedEndDate.isBlank())
                            FormatUtils.parseIsoDate(expectedEndDate)
                        else
                            null

                    }
                    insuranceGroup.add(InsuranceGroup(groupCode, groupStatus.toInt(), endDate))
                }
            }
        }
        return insuranceGroup
    }

    /**
     * Each check throws IllegalStateException on failure: the Hebrew first and last names and
     * memberIdCode must be non-blank, and memberId must be zero or more.
     */
    private fun assertEssentialParams(raw: CustomerInfoRaw){
        check(!raw.firstNameHebrew.isBlank())
        check(!raw.lastNameHebrew.isBlank())
        check(!raw.memberIdCode.isBlank())
        // The result is discarded; the call only makes apply fail early with NumberFormatException
        // when memberIdCode is not a whole number, for example "12a".
        raw.memberIdCode.toInt()
        check(raw.memberId>=0)

    }

    /**
     * Example: "3" gives 3, while "" or "abc" gives USER_LOGIN_STATUS_ERRONEOUS_VALUE, which is
     * -999.
     */
    private fun getUserLoginStatusInt(rawUserLoginStatus: String): Int {
        var userLoginStatusInt: Int = USER_LOGIN_STATUS_ERRONEOUS_VALUE

        if (!rawUserLoginStatus.isBlank()) {
            try {
                userLoginStatusInt = rawUserLoginStatus.toInt()
            } catch (e: NumberFormatException) {
                userLoginStatusInt = USER_LOGIN_STATUS_ERRONEOUS_VALUE
            }

        }
        return userLoginStatusInt
    }

    companion object {
        /**
         * Sentinel returned for blank or non-numeric login status text.
         */
        const val USER_LOGIN_STATUS_ERRONEOUS_VALUE = -999
    }

}
