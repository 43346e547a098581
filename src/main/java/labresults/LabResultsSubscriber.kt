package labresults

/** The lab results loader. */
typealias LabResultsSubscriber = app.labresults.LabResultsLoader
