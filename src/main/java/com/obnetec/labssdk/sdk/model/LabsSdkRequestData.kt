package com.obnetec.labssdk.sdk.model

/**
 * Data class containing request parameters for lab results retrieval.
 *
 * @property memberIdCode Member ID code
 * @property memberIdNumber Member ID number
 * @property requestId Request ID for specific request filtering (optional)
 * @property testId Test ID for specific test filtering (optional)
 * @property fromDate Start date for date range filtering (optional, mutable)
 * @property toDate End date for date range filtering (optional, mutable)
 */
data class LabsSdkRequestData(
    val memberIdCode: Int,
    val memberIdNumber: String,
    val requestId: String?,
    val testId: String?,
    var fromDate: String?,
    var toDate: String?
)
