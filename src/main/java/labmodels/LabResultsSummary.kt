package labmodels

import app.feature.model.LabItem

/**
 * The rows of one lab visit with its doctor, its date (dd.MM.yy) and whether every result is
 * still partial.
 */
data class LabResultsSummary(
    val items: ArrayList<LabItem>,
    val doctorName: String?,
    val labDate: String?,
    val allPartial: Boolean
)

/** The same summary as the lab-tests screen shows it. */
typealias LabTestsData = LabResultsSummary
