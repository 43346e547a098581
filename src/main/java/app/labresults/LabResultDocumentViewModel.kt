package app.labresults

/** The name G4's first-commit imports use for app.labresults2.LabResultsViewModel. */
typealias LabResultDocumentViewModel = app.labresults2.LabResultsViewModel
