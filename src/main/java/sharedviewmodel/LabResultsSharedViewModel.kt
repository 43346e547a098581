package sharedviewmodel

/** The name G4's first-commit imports use for labs.results.viewmodel.LabResultsViewModel. */
typealias LabResultsSharedViewModel = labs.results.viewmodel.LabResultsViewModel
