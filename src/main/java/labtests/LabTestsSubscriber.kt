package labtests

/** The lab tests load state. */
typealias LabTestsSubscriber = labresults.compare.CompareLoadState
