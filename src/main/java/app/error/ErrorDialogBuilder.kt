package app.error

/**
 * Builds the callbacks of an error dialog; ForwardingCallback passes the confirmation on to target.
 */
class ErrorDialogBuilder {

    class ForwardingCallback(val target: DialogCallback) : DialogCallback {
        override fun onConfirm() {
            target.onConfirm()
        }
    }
}
