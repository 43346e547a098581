/*
 * Groups member, request and test identifiers with a from/to date range for one request.
 */
package com.renletix.obnetec.api.model.common

class RequestData(
    @CardiologyTestType val testType: String?,
    val memberIdCode: Int,
    val memberIdNumber: String,
    val requestId: String?,
    val testId: String?,
    var fromDate: String?,
    var toDate: String?
)
