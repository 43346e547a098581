/*
 * Holds the latest test's results with description, id, graph flag and unit; every field is
 * nullable and defaults to null.
 */
package app.labresults4

import app.feature.model.LabItem

data class LastTestResultsModel(
    val entries: ArrayList<LabItem>? = null,
    val doctorName: String? = null,
    val testDescription: String? = null,
    val testDate: String? = null,
    val isPartial: Boolean? = null,
    val testId: String? = null,
    val isGraph: Boolean? = null,
    val unit: String? = null
)
