package fetusstatus

/** The tracking status, under the name ResultCallback imports. */
typealias ZenriVexStatus = lobby.FetusMovementStatus
