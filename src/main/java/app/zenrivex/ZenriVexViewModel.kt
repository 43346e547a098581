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
    val timer = ri.b_2()
    var movementCount = 0
    val activeState = SingleLiveEvent2<Boolean>()
    val stateEvents = SingleLiveEvent2<Pair<Boolean, Int>>()
    val finishEvents = SingleLiveEvent2<Void>()
    val blockDialogEvents = SingleLiveEvent2<Boolean>()

    override fun dispose() {
        super.dispose()
        // Runs after the base cleanup and skips disposing timer when timer.I is already true.
        if (!timer.I) {
            timer.e()
        }
    }
}
