package labmodels

/** The lab results mapper. */
typealias LabResultsMapper = app.labresults4.LabResultsMapper
