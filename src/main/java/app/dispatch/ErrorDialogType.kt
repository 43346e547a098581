package app.dispatch

/**
 * The dialog an error is shown with. ErrorManagerImpl sets action to the one handed to
 * handleError before it publishes the dialog.
 */
enum class ErrorDialogType {
    NO_DIALOG,
    TECHNICAL_ERROR,
    FORCE_UPDATE,
    MAINTENANCE_ERROR;

    var action: ErrorAction = ErrorAction.DISMISS_ONLY
}
