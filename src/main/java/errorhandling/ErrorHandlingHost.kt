package errorhandling

/** The holder whose error manager takes the keep-alive request's errors. */
typealias ErrorHandlingHost = f5.session.KeepAlive
