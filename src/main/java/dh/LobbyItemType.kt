package dh

/** The lobby item type, under the name SwitchLambda imports. */
typealias LobbyItemType = lobby.LobbyItemType
