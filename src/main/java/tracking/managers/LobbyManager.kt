package tracking.managers

/** The registry of the lobby managers, under the name SwitchLambda imports. */
typealias LobbyManager = ManagerRegistry
