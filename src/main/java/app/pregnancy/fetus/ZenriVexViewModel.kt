/*
 * View model exposing one-shot events. The Void? events carry no data and fire when set to null.
 */
package app.pregnancy.fetus

import app.error.ErrorManager
import app.zenrivex.TimerContract
import app.selectable.BaseViewModel
import filetypes.FileResultType
import livedata.SingleLiveEvent2
import mapper.ErrorMapper

class ZenriVexViewModel(
    val zenriVexManager: TimerContract,
    val errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

    val saveEvent = SingleLiveEvent2<Void?>()
    val resetEvent = SingleLiveEvent2<Void?>()
    val datesEvent = SingleLiveEvent2<Void?>()
    val cancelEvent = SingleLiveEvent2<Void?>()

    val fileResult =
        SingleLiveEvent2<Pair<FileResultType, String?>?>()
    val fileResultCleared = SingleLiveEvent2<Void?>()

    fun clearFileResult() {
        fileResultCleared.value = null
    }

    /**
     * fileResult is set to the type and path pair first, and fileResultCleared fires right after
     * it, so each post produces both events in that order.
     */
    fun postFileResult(fileResultType: FileResultType, filePath: String?) {
        fileResult.value = Pair(fileResultType, filePath)
        clearFileResult()
    }
}
