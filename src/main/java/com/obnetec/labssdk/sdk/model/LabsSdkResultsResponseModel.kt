/*
 * Bundles parsed lab results with doctor name, test date and flags.
 */
package com.obnetec.labssdk.sdk.model

data class LabsSdkResultsResponseModel(
    val entries: ArrayList<LabsSdkLabResult>?,
    val doctorName: String?,
    val testDate: String?,
    val isPartial: Boolean?,
    val hasCovidTest:Boolean?)
