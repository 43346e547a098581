/*
 * Holds one lab test record as Gson builds it from JSON, with each property bound to a JSON key
 * through SerializedName. Every property is nullable and mutable, so callers must handle null for
 * any value. isPartial decides completeness from requestStatus alone, comparing it with the status
 * constants in the companion object.
 */
package com.obnetec.labssdk.sdk.model

import com.google.gson.annotations.SerializedName

class LabsSdkResponseRaw(
    @field:SerializedName("request_id") var requestId: String?,
    @field:SerializedName("reque_stdate") var requestDate: String?,
    @field:SerializedName("test_id") var testId: String?,
    @field:SerializedName("test_type") var testType: Int?,
    @field:SerializedName("doc_last_name") var docLastName: String?,
    @field:SerializedName("doc_first_name") var docFirstName: String?,
    @field:SerializedName("doc_prof") var docProf: String?,
    @field:SerializedName("test_desc") var testDesc: String?,
    @field:SerializedName("min_lim") var minLim: Double?,
    @field:SerializedName("max_lim") var maxLim: Double?,
    @field:SerializedName("result") var result: Double?,
    @field:SerializedName("units") var units: String?,
    @field:SerializedName("message") var message: String?,
    @field:SerializedName("is_messages") var isMessages: String?,
    @field:SerializedName("license_id") var licenseId: String?,
    @field:SerializedName("lab_id") var labId: String?,
    @field:SerializedName("route_id") var routeId: String?,
    @field:SerializedName("request_status") var requestStatus: String?,
    @field:SerializedName("unit_type") var unitType: String?,
    @field:SerializedName("is_full_test") var isFullTest: String?,
    @field:SerializedName("lab_test_id") var labTestId: Int?,
    @field:SerializedName("is_dorvefen") var isDorvefen: Boolean?,
    @field:SerializedName("is_graph") var isGraph: Boolean?,
    @field:SerializedName("group_name") var groupName: String?,
    @field:SerializedName("lab_date") var labDate: String?,
    @field:SerializedName("is_display_popup") var isDisplayPopup:Boolean?,
    @field:SerializedName("message_list") var messageList: List<String>?,
    @field:SerializedName("result_file") var resultFile: String?


    ) {

    companion object {
        /**
         * A status value meaning the request is not yet complete; isPartial compares requestStatus
         * with it.
         */
        const val completedTestCodeNo = "N"
        const val completedTestCodeYes = "Y"

    }

    // A null status also counts as partial: null or "N" gives true, while "Y" or any other string
    // gives false.
    fun isPartial() = requestStatus == null || requestStatus == completedTestCodeNo
}
