package viewmodel

/** The name G4's first-commit imports use for app.labresults2.LabResultsViewModel. */
typealias LabResultsViewModel = app.labresults2.LabResultsViewModel
