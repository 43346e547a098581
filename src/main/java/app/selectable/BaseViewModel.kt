package app.selectable

import app.error.ErrorManager
import app.fetus.ResultViewModel
import app.mapping.ErrorMapper

open class BaseViewModel(errorManager: ErrorManager, errorMapper: ErrorMapper) : ResultViewModel(errorManager) {

    val errorHandler = ri.b_2()

    final override fun dispose() {
        // The parent's disposal runs first; if it throws, errorHandler is left untouched.
        super.dispose()
        if (!errorHandler.I) {
            errorHandler.e()
        }
    }
}
