/*
 * Holds one patient self-test record as Gson reads it. Each property takes the JSON key in its
 * @SerializedName, and all are nullable, so a key absent from the response leaves null.
 */
package com.renletix.maccabipregnancy.keptclasses.api

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are snake_case and the properties camelCase, so a property can be renamed freely,
 * but editing an annotation changes which key it reads.
 */
data class PregnancyAppPatientSelfTestRaw(
    @SerializedName("create_date")
    val createDate: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("last_update_date")
    val lastUpdateDate: String?,
    @SerializedName("member_id")
    val memberId: String?,
    @SerializedName("member_id_code")
    val memberIdCode: String?,
    @SerializedName("pdf_link")
    val pdfLink: String?,
    @SerializedName("results")
    val results: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("test_id")
    val testId: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("archive_doc_number")
    val archiveDocNumber: Int?
)
