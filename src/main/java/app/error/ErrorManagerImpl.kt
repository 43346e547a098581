/*
 * Maps errors to the error dialog to show, keeping it in currentDialog and emitting it through a
 * BehaviorSubject. handleError picks the dialog by exception type, stamps the given action on it,
 * then records and emits it. clearError records and emits NO_DIALOG.
 */
package app.error

import app.configuration.ConfigurationStore
import app.dispatch.CallbackDispatcher
import app.dispatch.ErrorAction
import app.dispatch.ErrorDialog
import com.renletix.obnetec.ui.navigation.exceptions.ForceUpdateException
import com.renletix.obnetec.ui.navigation.exceptions.MaintenanceException
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import notifications.AppStatusNotifier

class ErrorManagerImpl(val notifier: AppStatusNotifier, configurationStore: ConfigurationStore) : ErrorManager {

    var currentDialog: ErrorDialog = ErrorDialog.NO_DIALOG

    /**
     * Replays its latest dialog to each new subscriber, starting with NO_DIALOG.
     */
    val dialogEvents: BehaviorSubject<ErrorDialog> = BehaviorSubject.createDefault(ErrorDialog.NO_DIALOG)

    /**
     * Each app status from the configuration goes to CallbackDispatcher's app-status branch, which
     * raises or clears the force-update and maintenance dialogs.
     */
    init {
        configurationStore.cache.subscribe(CallbackDispatcher(this, 0))
    }

    override fun handleError(error: Throwable, action: ErrorAction) {
        val dialog = when (error) {
            is ForceUpdateException -> ErrorDialog.FORCE_UPDATE
            is MaintenanceException -> ErrorDialog.MAINTENANCE_ERROR
            else -> ErrorDialog.TECHNICAL_ERROR
        }
        // The enum constant is shared, so a later error of the same type replaces this action.
        dialog.action = action
        currentDialog = dialog
        dialogEvents.onNext(dialog)
    }

    override fun subscribeErrors(): Observable<ErrorDialog> = dialogEvents

    override fun clearError() {
        val noDialog = ErrorDialog.NO_DIALOG
        currentDialog = noDialog
        dialogEvents.onNext(noDialog)
    }
}
