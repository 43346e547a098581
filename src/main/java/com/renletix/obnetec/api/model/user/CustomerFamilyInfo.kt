/*
 * Holds a customer's family data as immutable value types: a top-level record with flags and
 * identifiers, plus four lists of nested records covering parent-child relations, medical records,
 * relation comment logs and site exceptions. Nothing here computes. Equality, hashing, copy and
 * toString come from the data classes.
 */
package com.renletix.obnetec.api.model.user

import java.util.Date

/**
 * All four lists are non-null, so "no entries" must be an empty list. The flags and
 * userId/userCode repeat in OnlineSiteExceptions, but there userCode is an Int, so moving values
 * between them needs a conversion.
 */
data class CustomerFamilyInfo(
    val isPatientUnifyingFactor: Boolean,
    val onlineParentChildren: List<OnlineParentChild>,
    val medicalRecord: List<MedicalRecord>,
    val onlineParentChildrenCommLog: List<OnlineParentChildrenCommLog>,
    val onlineSiteExceptions: List<OnlineSiteExceptions>,
    val isObnetec: Boolean,
    val userCode: String,
    val userId: String,
    val isParentExist: Boolean,
    val isChildren: Boolean
) {
    /**
     * Each entry links a parent id and code to a child id and code. Only the create and update
     * dates may be null.
     */
    data class OnlineParentChild(
        val isParentinObnetec: Boolean,
        val relationParentIdCode: String,
        val onlineRelationStatus: String,
        val onlineRelationCreatedBy: String,
        val onlineRelationCreateDate: Date?,
        val dataSource: String,
        val relationChildId: String,
        val childSiteUser: Boolean,
        val onlineRelationUpdatedBy: String,
        val onlineRelationUpdateDate: Date?,
        val relationParentId: String,
        val relationChildIdCode: String,
        val signedByParent: Boolean
    )

    /**
     * customerBirthdate is nullable. runDate is stored as an Int rather than a Date, so code
     * reading it cannot treat it as a timestamp directly.
     */
    data class MedicalRecord(
        val customerAgeYears: Int,
        val familyStatus: String,
        val customerStatusYnCd: String,
        val customerIdCode: String,
        val customerFirstName: String,
        val familyOwnerId: String,
        val customerSexCode: String,
        val familyOwnerIdCd: String,
        val customerId: String,
        val customerSurname: String,
        val customerBirthdate: Date?,
        val runDate: Int
    )


    /**
     * Unlike OnlineParentChild, the create and update dates here are non-null, so a record without
     * them cannot be built.
     */
    data class OnlineParentChildrenCommLog(
        val commentLogId: Int,
        val relationChildIdCode: String,
        val relationChildId: String,
        val relationParentIdCode: String,
        val relationParentId: String,
        val submittedFirstName: String,
        val submittedLastName: String,
        val submittedFid: String,
        val updateDate: Date,
        val updatedBy: String,
        val creationDate: Date,
        val createdBy: String,
        val isActive: Boolean,
        val commentTypeId: Int
    )

    /**
     * onlineParentUpdateDate is a String while onlineParentCreateDate is a Date. The apartment, PO
     * box and postal values are Ints, so any leading zeros in them are not kept.
     */
    data class OnlineSiteExceptions(
        val onlineParentIdCode: String,
        val onlineParentIdNumber: String,
        val onlineParentFirstName: String,
        val onlineParentLastName: String,
        val onlineParentGender: String,
        val onlineParentEmail: String,
        val onlineParentCity: String,
        val onlineParentStreet: String,
        val onlineParentHouse: String,
        val onlineParentEntrance: String,
        val onlineParentApartment: Int,
        val onlineParentPoBox: Int,
        val onlineParentPostal: Int,
        val onlineParentCreateDate: Date,
        val onlineParentCreatedBy: Int,
        val onlineParentUpdateDate: String,
        val onlineParentUpdatedBy: String,
        val onlineParentBirthday: Date,
        val onlineExceptionStatus: Boolean,
        val isChildren: Boolean,
        val isObnetec: Boolean,
        val isParentExist: Boolean,
        val isPatientUnifyingFactor: Boolean,
        val userCode: Int,
        val userId: String
    )

}
