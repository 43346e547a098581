/*
 * Chooses an action by mode: with 0 or 1, target is invoked as a no-argument function; with any
 * other mode, target must be the lobby view model, and loading is cleared and pendingEvent fires.
 */
package app.presentation

import ti.a_2

class CallbackRunnable(val target: Any, val mode: Int) : a_2 {
    override fun run() {
        when (mode) {
            0 -> (target as Function0<*>).invoke()
            1 -> (target as Function0<*>).invoke()        // postSaveAction
            else -> {
                val viewModel = target as PregnancyFolderLobbyViewModel
                viewModel.isLoading.setValue(false)
                viewModel.pendingEvent.setValue(null)
            }
        }
    }
}
