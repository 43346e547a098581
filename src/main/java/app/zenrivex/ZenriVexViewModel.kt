/*
 * Wraps a TimerContract for the view layer, together with a movement counter and four
 * SingleLiveEvent2 fields. Disposables gathered in timer are released in onCleared, so no
 * subscription in it outlives the view model.
 */
package app.zenrivex

import app.error.ErrorManager
import aa.ErrorMapper
import app.fetus.ResultViewModel
import b8.SingleLiveEvent2

class ZenriVexViewModel(
    val zenriVexManager: TimerContract,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : ResultViewModel(errorManager) {
    val timer = io.reactivex.disposables.CompositeDisposable()
    var movementCount = 0
    val activeState = SingleLiveEvent2<Boolean>()
    val stateEvents = SingleLiveEvent2<Pair<Boolean, Int>>()
    val finishEvents = SingleLiveEvent2<Void>()
    val blockDialogEvents = SingleLiveEvent2<Boolean>()

    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup and skips disposing timer when it is already disposed.
        if (!timer.isDisposed) {
            timer.dispose()
        }
    }
}
