/*
 * Extends ResultViewModel with a CompositeDisposable for RxJava subscriptions. It is disposed in
 * onCleared after the parent's cleanup, so subscriptions end with the view model.
 */
package app.selectable

import app.error.ErrorManager
import app.fetus.ResultViewModel
import app.mapping.ErrorMapper

open class BaseViewModel(errorManager: ErrorManager, errorMapper: ErrorMapper) : ResultViewModel(errorManager) {

    val errorHandler = io.reactivex.disposables.CompositeDisposable()

    final override fun onCleared() {
        super.onCleared()
        if (!errorHandler.isDisposed) {
            errorHandler.dispose()
        }
    }
}
