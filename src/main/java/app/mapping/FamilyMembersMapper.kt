/*
 * Turns a raw family payload into a CustomerFamilyInfo by building four lists (parent-child
 * relations, medical records, comm logs and site exceptions) from the nullable raw lists, then
 * adding the family's own flags and user fields. Each list is built on its own: a null or empty
 * source leaves an empty list, and otherwise each raw entry becomes exactly one mapped entry, kept
 * in order. Date strings go through FormatUtils.parseIsoDate. The only state is the injected
 * ServerTimeSource, which is read for each medical record to work out its age.
 */
package app.mapping

import app.storage.AgeUtils
import app.storage.FormatUtils
import com.renletix.obnetec.api.model.user.CustomerFamilyInfo
import com.renletix.obnetec.api.model.user.FamilyMembersRaw
import functions.ListMapper
import server.time.ServerTimeSource
import java.util.ArrayList

/**
 * serverTimeHolder is read again for every medical record, so the age uses whatever time it holds
 * when apply runs.
 */
class FamilyMembersMapper(@JvmField val serverTimeHolder: ServerTimeSource) : ListMapper {
    override fun apply(raw: Any): Any {
        // Any input that is not a FamilyMembersRaw throws ClassCastException here, before any list
        // is built.
        val source = raw as FamilyMembersRaw
        val obnetecFamily = source.obnetecFamilyRaw
        val patientFactor = obnetecFamily.isPatientUnifyingFactor

        val onlineParentChildren = ArrayList<CustomerFamilyInfo.OnlineParentChild>()
        // The result is never null; a null or empty onlineParentChildrenRaw just leaves this list
        // empty.
        obnetecFamily.onlineParentChildrenRaw?.takeIf { it.isNotEmpty() }?.let {
            for (i in obnetecFamily.onlineParentChildrenRaw.indices) {
                val item = obnetecFamily.onlineParentChildrenRaw[i]
                // Both relation dates are passed through as parsed with no null check, so a date
                // the parser cannot read does not stop this entry.
                onlineParentChildren.add(
                    CustomerFamilyInfo.OnlineParentChild(
                        item.isParentinObnetec,
                        item.relationParentIdCode,
                        item.onlineRelationStatus,
                        item.onlineRelationCreatedBy,
                        FormatUtils.parseIsoDate(item.onlineRelationCreateDate),
                        item.dataSource,
                        item.relationChildId,
                        item.childSiteUser,
                        item.onlineRelationUpdatedBy,
                        FormatUtils.parseIsoDate(item.onlineRelationUpdateDate),
                        item.relationParentId,
                        item.relationChildIdCode,
                        item.signedByParent
                    )
                )
            }
        }

        val medicalRecords = ArrayList<CustomerFamilyInfo.MedicalRecord>()
        obnetecFamily.medicalRecordRaw?.takeIf { it.isNotEmpty() }?.let {
            for (i in obnetecFamily.medicalRecordRaw.indices) {
                val item = obnetecFamily.medicalRecordRaw[i]
                // The birthdate is parsed once and used both to work out the age and as the stored
                // birthdate.
                val birthdate = FormatUtils.parseIsoDate(item.customerBirthdate)
                val serverTime = serverTimeHolder.time
                // Age from the server time when available, otherwise the age reported by the server
                val age = if (serverTime != null) {
                    // Any exception from calculateAge falls back to the reported customerAgeYears,
                    // so one unusable birthdate never fails the whole mapping; for example, a null
                    // server time or a failed calculation both give customerAgeYears.
                    try {
                        AgeUtils.calculateAge(birthdate, serverTime)
                    } catch (e: Exception) {
                        item.customerAgeYears
                    }
                } else {
                    item.customerAgeYears
                }
                medicalRecords.add(
                    CustomerFamilyInfo.MedicalRecord(
                        age,
                        item.familyStatus,
                        item.customerStatusYnCd,
                        item.customerIdCode,
                        item.customerFirstName,
                        item.familyOwnerId,
                        item.customerSexCode,
                        item.familyOwnerIdCd,
                        item.customerId,
                        item.customerSurname,
                        birthdate,
                        item.runDate
                    )
                )
            }
        }

        val commLogs = ArrayList<CustomerFamilyInfo.OnlineParentChildrenCommLog>()
        // A null or empty list produces no comm logs.
        obnetecFamily.onlineParentChildrenCommLogRaw?.takeIf { it.isNotEmpty() }?.let {
            // Every entry is mapped
            for (i in obnetecFamily.onlineParentChildrenCommLogRaw.indices) {
                val item = obnetecFamily.onlineParentChildrenCommLogRaw[i]
                // Both dates are forced non-null with !!, so if parseIsoDate returns null for
                // either one, a NullPointerException ends the whole apply call.
                commLogs.add(
                    CustomerFamilyInfo.OnlineParentChildrenCommLog(
                        item.commentLogId,
                        item.relationChildIdCode,
                        item.relationChildId,
                        item.relationParentIdCode,
                        item.relationParentId,
                        item.submitedFname,
                        item.submitedLname,
                        item.submitedFid,
                        FormatUtils.parseIsoDate(item.updateDate)!!,
                        item.updatedBy,
                        FormatUtils.parseIsoDate(item.creationDate)!!,
                        item.createdBy,
                        item.isActive,
                        item.commentTypeId
                    )
                )
            }
        }

        val siteExceptions = ArrayList<CustomerFamilyInfo.OnlineSiteExceptions>()
        // As with the comm logs, a null or empty list yields no site exceptions.
        obnetecFamily.onlineSiteExceptionRaws?.takeIf { it.isNotEmpty() }?.let {
            // Every entry is mapped
            for (i in obnetecFamily.onlineSiteExceptionRaws.indices) {
                val item = obnetecFamily.onlineSiteExceptionRaws[i]
                // The create date and birthday are parsed and forced non-null, so a null parse
                // throws, while onlineParentUpdateDate is passed through unparsed.
                siteExceptions.add(
                    CustomerFamilyInfo.OnlineSiteExceptions(
                        item.onlineParentIdCode,
                        item.onlineParentIdNumber,
                        item.onlineParentFname,
                        item.onlineParentLname,
                        item.onlineParentGender,
                        item.onlineParentEmail,
                        item.onlineParentCity,
                        item.onlineParentStreet,
                        item.onlineParentHouse,
                        item.onlineParentEntrence,
                        item.onlineParentAppartment,
                        item.onlineParentPoBox,
                        item.onlineParentPostal,
                        FormatUtils.parseIsoDate(item.onlineParentCreateDate)!!,
                        item.onlineParentCreatedBy,
                        item.onlineParentUpdateDate,
                        item.onlineParentUpdatedBy,
                        FormatUtils.parseIsoDate(item.onlineParentBirthday)!!,
                        item.onlineExceptionStatus,
                        item.isChildren,
                        item.isObnetec,
                        item.isParentExist,
                        item.isPatientUnifyingFactor,
                        item.userCode,
                        item.userId
                    )
                )
            }
        }

        // The four lists are passed as built, empty but never null, next to the top-level flags
        // and user fields taken straight from the raw family.
        return CustomerFamilyInfo(
            patientFactor,
            onlineParentChildren,
            medicalRecords,
            commLogs,
            siteExceptions,
            obnetecFamily.isObnetec,
            obnetecFamily.userCode,
            obnetecFamily.userId,
            obnetecFamily.isParentExist,
            obnetecFamily.isChildren
        )
    }
}
