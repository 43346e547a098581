package app.ui.widget

/** The dialog button action (DialogButton.DialogAction). */
typealias DialogAction = DialogButton.DialogAction
