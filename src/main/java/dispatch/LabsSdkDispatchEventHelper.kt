package dispatch

/** The name G4's first-commit imports use for events.LabsSdkDispatchEventHelper. */
typealias LabsSdkDispatchEventHelper = events.LabsSdkDispatchEventHelper
