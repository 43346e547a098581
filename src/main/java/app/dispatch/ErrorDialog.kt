package app.dispatch

/**
 * The dialog an error is shown with (Kotlin name of ErrorDialogType).
 */
typealias ErrorDialog = ErrorDialogType
