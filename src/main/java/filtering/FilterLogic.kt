package filtering

/** The name G4's first-commit imports use for filter.FilterLogic. */
typealias FilterLogic = filter.FilterLogic
