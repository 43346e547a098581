/*
 * Describes one insurance entry by type code, numeric status and optional expected end date.
 */
package com.renletix.obnetec.api.model.user

import java.util.Date

data class InsuranceGroup(
    val insTypeCode: String, val insStatus: Int,
    val insExpectedEndDate: Date?
)
