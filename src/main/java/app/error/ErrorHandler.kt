/*
 * Takes an error together with the ErrorAction to follow once its dialog is acknowledged.
 */
package app.error

import app.dispatch.ErrorAction

interface ErrorHandler {
    fun handleError(error: Throwable, action: ErrorAction)
}
