package actions

/** The event a presenter forwards to its view (an error dialog). */
typealias ActionEvent = app.dispatch.ErrorDialog
