/*
 * Describes the shape of the JSON family payload for Gson: one top-level key wraps an
 * ObnetecFamilyRaw, whose four arrays each map to one of the nested record classes. Data flows one
 * way, from the JSON text through Gson into these data classes, which hold no logic or shared
 * state. Gson picks each JSON key only by its SerializedName string. A property can therefore be
 * renamed freely, while editing an annotation changes which key is read.
 */
package com.renletix.obnetec.api.model.user

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for the "obnetec_family" object, which holds the whole payload. Gson fills these classes
 * by reflection without running the constructor, so a missing key leaves a non-null String or List
 * property holding null, and a Boolean or Int property reading false or 0.
 */
data class FamilyMembersRaw(

    @SerializedName("obnetec_family")
    val obnetecFamilyRaw: ObnetecFamilyRaw
) {
    /**
     * Top level of the payload: four lists of parent-child links, comment log entries, site
     * exceptions and medical records, beside scalar flags and user fields. userCode is a String
     * here but an Int in OnlineSiteExceptionsRaw, so comparing the two needs a conversion, e.g.
     * "42" against 42. As a data class, two instances are equal only when every list matches
     * element by element in the same order.
     */
    data class ObnetecFamilyRaw(

        @SerializedName("is_patient_unifying_factor")
        val isPatientUnifyingFactor: Boolean,

        @SerializedName("to_online_parent_children")
        val onlineParentChildrenRaw: List<OnlineParentChildRaw>,

        @SerializedName("to_online_parent_children_comm_log")
        val onlineParentChildrenCommLogRaw: List<OnlineParentChildrenCommLogRaw>,

        @SerializedName("to_online_site_exceptions")
        val onlineSiteExceptionRaws: List<OnlineSiteExceptionsRaw>,

        @SerializedName("medical_record")
        val medicalRecordRaw: List<MedicalRecordRaw>,

        @SerializedName("is_obnetec")
        val isObnetec: Boolean,

        @SerializedName("user_code")
        val userCode: String,

        @SerializedName("user_id")
        val userId: String,

        @SerializedName("is_parent_exist")
        val isParentExist: Boolean,

        @SerializedName("is_children")
        val isChildren: Boolean
    )


    /**
     * One parent-child link. Each side is named by two strings, an id and a matching code field,
     * kept separately with no check that they agree. Create and update dates stay raw strings, so
     * any date parsing or sorting must happen in the caller.
     */
    data class OnlineParentChildRaw(

        @SerializedName("is_parentin_obnetec")
        val isParentinObnetec: Boolean,

        @SerializedName("relation_parent_id_code")
        val relationParentIdCode: String,

        @SerializedName("online_relation_status")
        val onlineRelationStatus: String,

        @SerializedName("online_relation_created_by")
        val onlineRelationCreatedBy: String,

        @SerializedName("online_relation_create_date")
        val onlineRelationCreateDate: String,

        @SerializedName("data_source")
        val dataSource: String,

        @SerializedName("relation_child_id")
        val relationChildId: String,

        @SerializedName("child_site_user")
        val childSiteUser: Boolean,

        @SerializedName("online_relation_updated_by")
        val onlineRelationUpdatedBy: String,

        @SerializedName("online_relation_update_date")
        val onlineRelationUpdateDate: String,

        @SerializedName("relation_parent_id")
        val relationParentId: String,

        @SerializedName("relation_child_id_code")
        val relationChildIdCode: String,

        @SerializedName("signed_by_parent")
        val signedByParent: Boolean
    )

    /**
     * One comment log entry, carrying the same four relation fields as OnlineParentChildRaw, so an
     * entry can be matched to a link by comparing those values. commentLogId and commentTypeId are
     * Int: a JSON value that is not a number makes Gson throw, failing the whole payload rather
     * than this entry alone.
     */
    data class OnlineParentChildrenCommLogRaw(

        @SerializedName("comment_log_id")
        val commentLogId: Int,

        @SerializedName("relation_child_id_code")
        val relationChildIdCode: String,

        @SerializedName("relation_child_id")
        val relationChildId: String,

        @SerializedName("relation_parent_id_code")
        val relationParentIdCode: String,

        @SerializedName("relation_parent_id")
        val relationParentId: String,

        @SerializedName("submited_fname")
        val submitedFname: String,

        @SerializedName("submited_lname")
        val submitedLname: String,

        @SerializedName("submited_fid")
        val submitedFid: String,

        @SerializedName("update_date")
        val updateDate: String,

        @SerializedName("updated_by")
        val updatedBy: String,

        @SerializedName("creation_date")
        val creationDate: String,

        @SerializedName("created_by")
        val createdBy: String,

        @SerializedName("is_active")
        val isActive: Boolean,

        @SerializedName("comment_type_id")
        val commentTypeId: Int
    )

    /**
     * One medical record row. Age and birthdate are separate fields and are not derived from each
     * other here, so they can disagree. runDate is an Int, while every other date field in this
     * file is a String, so it cannot share the same parsing.
     */
    data class MedicalRecordRaw(

        @SerializedName("customer_age_years")
        val customerAgeYears: Int,

        @SerializedName("family_status")
        val familyStatus: String,

        @SerializedName("customer_status_yn_cd")
        val customerStatusYnCd: String,

        @SerializedName("customer_id_code")
        val customerIdCode: String,

        @SerializedName("customer_first_name")
        val customerFirstName: String,

        @SerializedName("family_owner_id")
        val familyOwnerId: String,

        @SerializedName("customer_sex_code")
        val customerSexCode: String,

        @SerializedName("family_owner_id_cd")
        val familyOwnerIdCd: String,

        @SerializedName("customer_id")
        val customerId: String,

        @SerializedName("customer_surname")
        val customerSurname: String,

        @SerializedName("customer_birthdate")
        val customerBirthdate: String,

        @SerializedName("run_date")
        val runDate: Int
    )

    /**
     * One site-exception entry with contact and address details. It repeats the flag and user
     * fields of ObnetecFamilyRaw, and Gson fills each copy independently, so they are not tied to
     * the top-level values. onlineParentCreatedBy is an Int while onlineParentUpdatedBy is a
     * String, so code treating them alike must convert one. Apartment, PO box and postal are Int,
     * so a missing key reads as 0, indistinguishable from a real zero.
     */
    data class OnlineSiteExceptionsRaw(

        @SerializedName("online_parent_id_code")
        val onlineParentIdCode: String,

        @SerializedName("online_parent_id_number")
        val onlineParentIdNumber: String,

        @SerializedName("online_parent_fname")
        val onlineParentFname: String,

        @SerializedName("online_parent_lname")
        val onlineParentLname: String,

        @SerializedName("online_parent_gender")
        val onlineParentGender: String,

        @SerializedName("online_parent_email")
        val onlineParentEmail: String,

        @SerializedName("online_parent_city")
        val onlineParentCity: String,

        @SerializedName("online_parent_street")
        val onlineParentStreet: String,

        @SerializedName("online_oarent_house")
        val onlineParentHouse: String,

        @SerializedName("online_parent_entrance")
        val onlineParentEntrence: String,

        @SerializedName("online_parent_appartment")
        val onlineParentAppartment: Int,

        @SerializedName("online_parent_pobox")
        val onlineParentPoBox: Int,

        @SerializedName("online_parent_postal")
        val onlineParentPostal: Int,

        @SerializedName("online_parent_create_date")
        val onlineParentCreateDate: String,

        @SerializedName("online_parent_created_by")
        val onlineParentCreatedBy: Int,

        @SerializedName("online_parent_update_date")
        val onlineParentUpdateDate: String,

        @SerializedName("online_parent_updated_by")
        val onlineParentUpdatedBy: String,

        @SerializedName("online_parent_birthday")
        val onlineParentBirthday: String,

        @SerializedName("online_exception_status")
        val onlineExceptionStatus: Boolean,

        @SerializedName("is_children")
        val isChildren: Boolean,

        @SerializedName("is_obnetec")
        val isObnetec: Boolean,

        @SerializedName("is_parent_exist")
        val isParentExist: Boolean,

        @SerializedName("is_patient_unifying_factor")
        val isPatientUnifyingFactor: Boolean,

        @SerializedName("user_code")
        val userCode: Int,

        @SerializedName("user_id")
        val userId: String
    )
}
