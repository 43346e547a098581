package com.obnetec.labssdk.sdk.model

/**
 * Represents a single lab test result.
 *
 * @property minLim Minimum reference limit for the test
 * @property maxLim Maximum reference limit for the test
 * @property result The actual result value
 * @property units Units of measurement for the result
 * @property message Message text (optional)
 * @property messageList List of messages (optional)
 * @property resultFile Result file (optional)
 * @property groupName Group name the test belongs to (optional)
 * @property testId Identifier of the test (optional)
 * @property testDesc Description of the test (optional)
 * @property requestDate Date when the test was requested (optional)
 * @property requestId Identifier of the test request (optional)
 * @property docLastName Last name of the doctor (optional)
 * @property docFirstName First name of the doctor (optional)
 * @property isGraph Graph flag (optional)
 * @property isDorvefen Dorvefen flag (optional)
 * @property labDate Lab date (optional)
 * @property license_id License id (optional)
 */
data class LabsSdkLabResult(
    val minLim: Double,
    val maxLim: Double,
    val result: Double,
    val units: String,
    val message: String?,
    val messageList: List<String>?,
    val resultFile: String?,
    val groupName: String?,
    val testId: String?,
    val testDesc: String?,
    val requestDate: String?,
    var requestId: String?,
    val docLastName: String?,
    val docFirstName: String?,
    val isGraph: Boolean?,
    val isDorvefen: Boolean?,
    val labDate: String?,
    val license_id: String?
)
