package viewmodel

/**
 * The follow-up lobby's activity-scoped model under the name the list's builder (SwitchLambda 12)
 * asks for: a row click posts its position, formatted date and doctor name on statusEvents, which
 * the lobby (PAAlbeDorLobbyFragment) observes.
 */
typealias FollowupSharedViewModel = StatusViewModel
