package errorhandling

/** The app's error handler. */
typealias ErrorHandler = app.error.ErrorHandler
