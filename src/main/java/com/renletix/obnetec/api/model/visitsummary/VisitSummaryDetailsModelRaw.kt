/*
 * Holds the JSON shape of a visit summary response so that Gson can bind it by reflection. The
 * top-level class keeps visit and provider fields plus four optional lists. Each list element uses
 * one of the nested classes, and each referral can carry its own list of inspections. Nothing here
 * changes the data after binding, so anything that reads these objects must handle any field being
 * absent.
 */
package com.renletix.obnetec.api.model.visitsummary

import com.google.gson.annotations.SerializedName

data class VisitSummaryDetailsModelRaw(
        @SerializedName("visit_summary_date")
        val visitSummaryDate: String? = null,
        @SerializedName("service_provider_name")
        val serviceProviderName: String? = null,
        @SerializedName("service_provider_specialization")
        val serviceProviderSpecialization: String?,
        @SerializedName("visit_type_code")
        val visitTypeCode: String? = null,
        @SerializedName("visit_summary_pdf_link")
        val visitSummaryPdfLink: String? = null,
        @SerializedName("visit_recommendations")
        val visitRecommendations: String? = null,
        @SerializedName("service_provider_gender")
        val serviceProviderGender: Int? = null,
        @SerializedName("service_provider_gender_desc")
        val serviceProviderGenderDesc: String? = null,
        @SerializedName("position_id")
        val positionId: Int? = null,
        @SerializedName("employee_number")
        val employeeNumber: Int? = null,
        @SerializedName("follow_up_visit_invetation")
        val followUpVisitInvitation: String? = null,
        @SerializedName("follow_up_in_time")
        val followUpInTime: Int? = null,
        @SerializedName("follow_up_time_type")
        val followUpTimeType: String? = null,
        @SerializedName("follow_up_details")
        val followUpDetails: String? = null,
        @SerializedName("drugs")
        val drugsListRaw: List<VisitSummaryDrugModelRaw>? = null,
        @SerializedName("referrals")
        val referralsListRaw: List<VisitSummaryReferralModelRaw>? = null,
        @SerializedName("diagnosis")
        val diagnosisListRaw: List<VisitSummaryDiagnosisModelRaw>? = null,
        @SerializedName("approvals")
        val approvalsListRaw: List<VisitSummaryApprovalModelRaw>? = null
) {

    // Binds one element of the drugs array. The status and digital flags arrive as nullable Ints
    // rather than Booleans, so callers compare them against numeric values. The dates stay as raw
    // strings with no parsing here.
    data class VisitSummaryDrugModelRaw(
            @SerializedName("full_drug_name")
            val fullDrugName: String? = null,
            @SerializedName("permanent_drug")
            val permanentDrug: Int? = null,
            @SerializedName("prescription_issued_status")
            val prescriptionIssuedStatus: Int? = null,
            @SerializedName("prescription_date_from")
            val prescriptionDateFrom: String? = null,
            @SerializedName("prescription_cancellation_status")
            val prescriptionCancellationStatus: Int? = null,
            @SerializedName("prescriptionIs_digital")
            val prescriptionIsDigital: Int? = null,
            @SerializedName("prescription_date_to")
            val prescriptionDateTo: String? = null,
            @SerializedName("prescription_pdf_link")
            val prescriptionPdfLink: String? = null
    )

    // Binds one element of the referrals array. Its inspections key nests a further list that Gson
    // fills with VisitSummaryInspectionModelRaw objects, and it is null when the key is absent.
    // The identifier and the from and to dates are kept as strings, exactly as received.
    data class VisitSummaryReferralModelRaw(
            @SerializedName("referral_type_code")
            val referralTypeCode: String? = null,
            @SerializedName("referral_pdf_link")
            val referralPdfLink: String? = null,
            @SerializedName("referral_sub_type_code")
            val referralSubTypeCode: String? = null,
            @SerializedName("referral_displaying_name")
            val referralDisplayingName: String? = null,
            @SerializedName("referral_title_name")
            val referralTitleName: String? = null,
            @SerializedName("referral_date_to")
            val referralDateTo: String? = null,
            @SerializedName("referral_id")
            val referralId: String? = null,
            @SerializedName("referral_date_from")
            val referralDateFrom: String? = null,
            @SerializedName("inspections")
            val inspectionRaw: List<VisitSummaryInspectionModelRaw>? = null
    )

    // Binds one entry of a referral's inspections list; the inspection number is read as a string,
    // not a numeric type.
    data class VisitSummaryInspectionModelRaw(
            @SerializedName("inspection_name")
            val inspectionName: String? = null,
            @SerializedName("inspection_number")
            val inspectionNumber: String? = null
    )

    // Binds one element of the diagnosis array. Unlike the other element classes, its properties
    // are non-null with no defaults. Gson assigns fields by reflection and does not enforce Kotlin
    // nullability.
    data class VisitSummaryDiagnosisModelRaw(
            @SerializedName("diagnosis_description")
            val diagnosisDescription: String,
            @SerializedName("diagnosis_property1")
            val diagnosisProperty1: String,
            @SerializedName("diagnosis_property2")
            val diagnosisProperty2: String
    )

    // Binds one element of the approvals array. All properties are non-null with no defaults, and
    // formOrApproval is an Int flag whose values are defined by the server. Its dates and PDF link
    // stay as raw strings.
    data class VisitSummaryApprovalModelRaw(
            @SerializedName("approval_id")
            val approvalId: String,
            @SerializedName("title_name")
            val titleName: String,
            @SerializedName("form_or_approval")
            val formOrApproval: Int,
            @SerializedName("approval_date_from")
            val approvalDateFrom: String,
            @SerializedName("approval_date_to")
            val approvalDateTo: String,
            @SerializedName("approval_pdf_link")
            val approvalPdfLink: String
    )


}
