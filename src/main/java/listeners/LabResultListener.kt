package listeners

/** The name G4's first-commit imports use for labs.results.listener.LabResultListener. */
typealias LabResultListener = labs.results.listener.LabResultListener
