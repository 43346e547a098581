package comparisonitems

import app.feature.model.LabItem

/**
 * One earlier visit of a test in the Dorvefen history: its date, doctor and messages (joined by
 * line), and how many messages it has (0 when its extra messages follow in their own row).
 */
class ComparisonHeaderItem(
    date: String?,
    doctorName: String?,
    messages: String,
    val messageCount: Int
) : LabItem(doctorName, messages, date, false)
