package tracking.timer

/** The tracking status, under the name CallbackDispatcher imports. */
typealias FetusMovementStatus = lobby.FetusMovementStatus
