/*
 * Holds one tracked-test record that Gson reads from JSON using the SerializedName keys.
 */
package com.obnetec.labssdk.data.tracking.model

import com.google.gson.annotations.SerializedName

data class LabsSdkTrackedTest(
    @SerializedName("code_id") val codeId: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("patient_id") val patientId: Int,
    @SerializedName("test_id") val testId: Int,
)
