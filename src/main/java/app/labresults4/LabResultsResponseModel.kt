/*
 * Holds one lab results response: items, doctor, test date and partial flag, all optional.
 */
package app.labresults4

import app.feature.model.LabItem

data class LabResultsResponseModel(
    val entries: ArrayList<LabItem>? = null,
    val doctorName: String? = null,
    val testDate: String? = null,
    val isPartial: Boolean? = null
)
