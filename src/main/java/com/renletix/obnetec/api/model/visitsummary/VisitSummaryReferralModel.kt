/*
 * Immutable value holder for one visit-summary referral: title, display name, date range and PDF
 * link.
 */
package com.renletix.obnetec.api.model.visitsummary

import java.util.Date

data class VisitSummaryReferralModel(
    val id: String,
    val referralTitleName: String?,
    val referralDisplayingName: String?,
    val referralDateFrom: Date?,
    val referralDateTo: Date?,
    val referralPdfLink: String?
)
