/*
 * Describes a customer record that Gson builds from a JSON object, mapping each snake_case key
 * named in @SerializedName onto a Kotlin property. The outer class holds personal, contact and
 * membership values and nests a single age object plus typed lists of addresses, phones,
 * identities, insurance groups and remarks. Gson fills the nested classes while walking the same
 * JSON tree, matching keys by their annotation names; a key with no matching annotation is not
 * read into any property. No logic lives here, only parsed values.
 */
package com.renletix.obnetec.api.model.user

import com.google.gson.annotations.SerializedName

/**
 * Several identifiers come in pairs read from separate keys, such as memberId as an Int beside
 * memberIdCode as a String, and paysId beside paysIdCode. Exactly five properties are declared
 * nullable: userLoginStatus, phones, insurancesGroups, identity and remarks; addresses is declared
 * as a non-null list.
 */
data class CustomerInfoRaw(
    @SerializedName("member_id_code") val memberIdCode: String,
    @SerializedName("member_id") val memberId: Int,
    @SerializedName("l_name_hebrew") val lastNameHebrew: String,
    @SerializedName("f_name_hebrew") val firstNameHebrew: String,
    @SerializedName("l_name_english") val lastNameEnglish: String,
    @SerializedName("f_name_english") val firstNameEnglish: String,
    @SerializedName("sex") val sex: String,
    @SerializedName("age") val age: AgeRaw,
    @SerializedName("birth_date") val birthDate: String,
    @SerializedName("membership_status") val membershipStatus: Int,
    @SerializedName("user_login_status") val userLoginStatus: String?,
    @SerializedName("is_charge_allowed") val isChargeAllowed: Int,
    @SerializedName("pays_id") val paysId: Int,
    @SerializedName("pays_id_code") val paysIdCode: String,
    @SerializedName("email") val email: String,
    @SerializedName("unifier_phone_prefix") val unifierPhonePrefix: String,
    @SerializedName("unifier_phone") val unifierPhone: Int,
    @SerializedName("unifier_email") val unifierEmail: String,
    @SerializedName("phones") val phones: List<PhoneRaw>?,
    @SerializedName("branch") val branch: String,
    @SerializedName("addresses") val addresses: List<AddressRaw>,
    @SerializedName("insurances_groups") val insurancesGroups: List<InsuranceGroupRaw>?,
    @SerializedName("member_technical_id") val technicalId: String,
    @SerializedName("identity") val identity: List<Identity>?,
    @SerializedName("remarks") val remarks: List<RemarkRaw>?
) {
    // One entry of the addresses list; poBox and zipCode are read as Int while postalCode,
    // houseNumber, entrance and apartmentNumber stay String, so a value such as "12A" fits only
    // the String fields.
    data class AddressRaw(
        @SerializedName("address_status") val addressStatus: String,
        @SerializedName("address_type") val addressType: String,
        @SerializedName("city_code_obnetec") val cityCodeObnetec: Int,
        @SerializedName("postal_code") val postalCode: String,
        @SerializedName("city_name") val cityName: String,
        @SerializedName("street_code") val streetCode: String,
        @SerializedName("street_name") val streetName: String,
        @SerializedName("house_num") val houseNumber: String,
        @SerializedName("entrance") val entrance: String,
        @SerializedName("apartment_num") val apartmentNumber: String,
        @SerializedName("po_box") val poBox: Int,
        @SerializedName("zip_code") val zipCode: Int
    )

    // Wraps the nested age object, so a payload of {"age":{"years":42}} yields age.years equal to
    // 42 rather than age holding a bare number.
    data class AgeRaw(
        @SerializedName("years") val years: Int
    )

    // Every property is nullable, so an identity entry still parses when any of its keys is absent
    // or null; start and end dates stay raw strings and are not converted here.
    data class Identity(
        @SerializedName("identity_code") val identityCode: String?,
        @SerializedName("identity_value") val identityValue: String?,
        @SerializedName("country_code") val countryCode: String?,
        @SerializedName("identity_start_date") val identityStartDate: String?,
        @SerializedName("identity_end_date") val identityEndDate: String?,
        @SerializedName("identity_use") val identityUse: String?,
        @SerializedName("identity_data") val identityData: String?
    )

    // All fields are nullable; dates are kept as strings, insStatus, insReason and ltcCode as Int,
    // and entranceAge as Float, so a value like 34.5 keeps its fraction.
    data class InsuranceGroupRaw(
        @SerializedName("ins_type_code") val insTypeCode: String?,
        @SerializedName("ins_status") val insStatus: Int?,
        @SerializedName("ins_reason") val insReason: Int?,
        @SerializedName("ins_situation_start_date") val insSituationStartDate: String?,
        @SerializedName("ins_expected_end_date") val insExpectedEndDate: String?,
        @SerializedName("ins_start_date") val insStartDate: String?,
        @SerializedName("ins_payed_until_date") val insPayedUntilDate: String?,
        @SerializedName("ins_seniority_date") val insSeniorityDate: String?,
        @SerializedName("previous_shaban_seniority_date") val previousShabanSeniorityDate: String?,
        @SerializedName("previous_shaban_type") val previousShabanType: String?,
        @SerializedName("ltc_code") val ltcCode: Int?,
        @SerializedName("entrance_age") val entranceAge: Float?,
        @SerializedName("obnetec_ltc_code_layer") val obnetecLtcCodeLayer: String?
    )

    // The prefix and the number are held apart, phonePrefix as a String and phoneNumber as an Int,
    // with faxSpecialPrefix as a further String field.
    data class PhoneRaw(
        @SerializedName("phone_type") val phoneType: String,
        @SerializedName("phone_prefix") val phonePrefix: String,
        @SerializedName("phone_no") val phoneNumber: Int,
        @SerializedName("fax_special_prefix") val faxSpecialPrefix: String
    )
}
