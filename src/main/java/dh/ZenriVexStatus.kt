package dh

/** The tracking status, under the name SwitchLambda imports. */
typealias ZenriVexStatus = lobby.FetusMovementStatus
