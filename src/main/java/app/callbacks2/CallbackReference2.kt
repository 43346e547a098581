package app.callbacks2

/** The result callback reference, under the name CallbackDispatcher builds it by. */
typealias CallbackReference2 = ResultCallback
