package viewmodel

/** The name G4's first-commit imports use for viewmodel.FollowupSharedViewModel. */
typealias FollowupsViewModel = viewmodel.FollowupSharedViewModel
