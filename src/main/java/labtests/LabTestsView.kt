package labtests

/** The lab tests comparison view. */
typealias LabTestsView = labresults.compare.LabCompareView
