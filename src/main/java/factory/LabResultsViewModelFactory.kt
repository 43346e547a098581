package factory

/** The name G4's first-commit imports use for viewmodel.LabResultsViewModelFactory. */
typealias LabResultsViewModelFactory = viewmodel.LabResultsViewModelFactory
