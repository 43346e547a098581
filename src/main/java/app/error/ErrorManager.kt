package app.error

import app.dispatch.ErrorDialog
import io.reactivex.Observable

/**
 * Shared by the view models and presenters: errors are handed in with the action to take, and
 * the dialog to show comes out of subscribeErrors.
 */
interface ErrorManager : ErrorHandler {

    fun subscribeErrors(): Observable<ErrorDialog>

    fun clearError()
}
