package dialogs

import app.ui.widget.ActionDialog

class ActionDialogBuilder {

    /**
     * Told when a button of the built ActionDialog is pressed.
     */
    interface ActionListener {
        fun handle(dialog: ActionDialog)
    }
}
