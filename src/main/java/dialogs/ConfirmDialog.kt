package dialogs

import app.ui.widget.DialogButton

/**
 * Confirmation dialog of the pregnancy folder; its host hears the chosen action.
 */
class ConfirmDialog {
    interface OnActionListener {
        fun onDialogAction(action: DialogButton.DialogAction)
    }
}
