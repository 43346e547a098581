package com.obnetec.labssdk.sdk.model

import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.data.repository.LabsSdkRepository
import java.util.Date

/**
 * Data class containing all parameters needed for lab results retrieval.
 *
 * @property authorityFileProvider Authority string of the file provider
 * @property repository SDK repository instance for data operations
 * @property labResultsType Type of lab results to retrieve
 * @property requestData Request data containing member information
 * @property properties SDK configuration properties
 * @property doctorName Name of the doctor (optional)
 * @property isPartial Whether to retrieve partial results (optional)
 * @property testDate Test date (optional)
 * @property fromDate Start date for date range filtering (optional)
 * @property toDate End date for date range filtering (optional)
 * @property appCode Application code (optional)
 */
data class LabsSdkData(
    val authorityFileProvider: String,
    val repository: LabsSdkRepository,
    val labResultsType: LabsSdkResultsType,
    val requestData: LabsSdkRequestData,
    val properties: LabsSdkConfig,
    val doctorName: String?,
    val isPartial: Boolean?,
    val testDate: Date?,
    val fromDate: String?,
    val toDate: String?,
    val appCode: String?
)
