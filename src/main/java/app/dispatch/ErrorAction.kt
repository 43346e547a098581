package app.dispatch

/**
 * What happens after an error dialog is acknowledged. Navigator.navigate switches on the ordinal:
 * 0 nothing, 1 pop the back stack, 2 finish, 3 clear the session and reopen main, 4 clear the
 * session and restart from the splash, 5 open main, 6 open the store, 7 open the app settings.
 */
enum class ErrorAction {
    DISMISS_ONLY,
    BACK_PREVIOUS_FRAGMENT,
    EXIT_ACTIVITY,
    LOGOUT_AND_GO_HOME,
    LOGOUT_AND_RESTART_APP,
    GO_HOME,
    GO_TO_STORE,
    GO_TO_SETTINGS
}
