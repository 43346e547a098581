package actions

/** ActionDispatcher: the name the first commit gives app.dispatch.CallbackDispatcher. */
typealias ActionDispatcher = app.dispatch.CallbackDispatcher
