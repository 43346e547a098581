package labmodels

import app.feature.model.LabItem
import app.labresults4.LabResultsResponseModel

/**
 * LabResultsSummary: the name ActionDispatcher gives app.labresults4.LabResultsResponseModel, the
 * rows of one lab visit with its doctor, its date (dd.MM.yy) and whether every result is partial.
 */
typealias LabResultsSummary = LabResultsResponseModel

/** The same summary as the lab-tests screen shows it. */
typealias LabTestsData = LabResultsSummary

val LabResultsSummary.items: ArrayList<LabItem> get() = entries!!
val LabResultsSummary.labDate: String? get() = testDate
val LabResultsSummary.allPartial: Boolean get() = isPartial!!
