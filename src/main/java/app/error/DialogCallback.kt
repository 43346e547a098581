package app.error

/**
 * Told when the user confirms an error dialog.
 */
interface DialogCallback {
    fun onConfirm()
}
