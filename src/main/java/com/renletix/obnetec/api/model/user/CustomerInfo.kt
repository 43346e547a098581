/*
 * Holds one customer's record as read-only properties: identity numbers and codes, names in Hebrew
 * and English, separate living and mailing address blocks, phone area-code and number pairs,
 * contact and birth details, payer identity, insurance groups and remarks. Only userLoginStatus
 * and identityValue may be null, so every other value must be supplied at construction.
 */
package com.renletix.obnetec.api.model.user

import com.renletix.obnetec.api.model.user.customerinfo.model.Remark
import java.util.Date

/**
 * Being a data class, equals, hashCode, toString and copy are generated from all constructor
 * properties, so two instances with equal lists and dates compare equal. Age is stored as its own
 * string and is not derived from birthDate here.
 */
data class CustomerInfo(
        val idNumber: String,
        val idCode: Int,
        val lastNameHebrew: String,
        val firstNameHebrew: String,
        val lastNameEnglish: String,
        val firstNameEnglish: String,
        val addressType1: String,
        val livingCityCode: String,
        val livingCityName: String,
        val livingStreetCode: String,
        val livingStreetName: String,
        val livingHouseNum: String,
        val livingEnterance: String,
        val livingAppNum: String,
        val livingPOBox: String,
        val livingZipCode: String,
        val addressType2: String,
        val mailCityCode: String,
        val mailCityName: String,
        val mailStreet: String,
        val mailStreetName: String,
        val mailHouseNum: String,
        val mailEnterance: String,
        val mailAppNum: String,
        val mailPOBox: String,
        val mailZipCode: String,
        val homePhoneAreaCode: String,
        val homePhone: String,
        val otherPhoneAreaCode: String,
        val otherPhone: String,
        val email: String,
        val authorization: String,
        val age: String,
        val birthDate: Date,
        val sex: String,
        val obnetecNomination: String,
        val userLoginStatus: Int?,
        val payerId: String,
        val payerIdCode: Int,
        val insuranceGroups: List<InsuranceGroup>,
        val technicalId: String,
        val identityValue: String?,
        val remarks: List<Remark>
)
