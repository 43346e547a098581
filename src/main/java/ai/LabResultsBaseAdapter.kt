package ai

/** The name G4's first-commit imports use for labs.adapter.LabResultsBaseAdapter. */
typealias LabResultsBaseAdapter = labs.adapter.LabResultsBaseAdapter
