/*
 * Holds one patient-details record as Gson reads it from JSON. Each property is bound to its
 * snake_case key through @SerializedName. The age arrives as a nested PregnancyAppAge object,
 * while dates are kept as unparsed strings and codes as plain Ints.
 */
package com.renletix.maccabipregnancy.keptclasses.api

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key is fixed by its annotation, so a property can be renamed in Kotlin without
 * changing the JSON it reads. The annotation string itself must still match the JSON key exactly.
 * As a data class, its equals, hashCode and copy() cover all twenty-five properties.
 */
data class PregnancyAppPatientDetailsRaw(
    @SerializedName("member_id_code")
    val member_id_code: Int,
    @SerializedName("member_id")
    val member_id: Int,
    @SerializedName("return_code")
    val return_code: Int,
    @SerializedName("l_name_hebrew")
    val l_name_hebrew: String,
    @SerializedName("f_name_hebrew")
    val f_name_hebrew: String,
    @SerializedName("l_name_english")
    val l_name_english: String,
    @SerializedName("f_name_english")
    val f_name_english: String,
    @SerializedName("sex")
    val sex: String,
    @SerializedName("age")
    val age: PregnancyAppAge,
    @SerializedName("birth_date")
    val birth_date: String,
    @SerializedName("birth_country_code")
    val birth_country_code: Int,
    @SerializedName("birth_country")
    val birth_country: String,
    @SerializedName("origin_country_code")
    val origin_country_code: Int,
    @SerializedName("origin_country")
    val origin_country: String,
    @SerializedName("father_name")
    val father_name: String,
    @SerializedName("obnetec_nomination")
    val obnetec_nomination: String,
    @SerializedName("membership_status")
    val membership_status: Int,
    @SerializedName("buy_services_organization_code")
    val buy_services_organization_code: Int,
    @SerializedName("unifier_id")
    val unifier_id: Int,
    @SerializedName("unifier_id_code")
    val unifier_id_code: Int,
    @SerializedName("unifier_first_name")
    val unifier_first_name: String,
    @SerializedName("unifier_last_name")
    val unifier_last_name: String,
    @SerializedName("expected_transition_date")
    val expected_transition_date: String,
    @SerializedName("transition_type")
    val transition_type: String,
    @SerializedName("user_login_status")
    val user_login_status: Int
)
