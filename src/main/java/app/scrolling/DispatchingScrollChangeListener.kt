package app.scrolling

/** DispatchingScrollChangeListener: the name the first commit gives app.dispatch.CallbackDispatcher. */
typealias DispatchingScrollChangeListener = app.dispatch.CallbackDispatcher
