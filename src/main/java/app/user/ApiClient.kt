package app.user

/** The name G4's first-commit imports use for user.ApiClient. */
typealias ApiClient = user.ApiClient
