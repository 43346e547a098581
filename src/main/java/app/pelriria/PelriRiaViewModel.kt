package app.pelriria

import app.error.ErrorManager
import app.zenrivex.ZenriVexState
import app.zenrivex.TimeFormatter
import app.zenrivex.TimerContract
import app.livedata.SingleLiveEvent
import app.mapping.ErrorMapper
import app.selectable.BaseViewModel

class PelriRiaViewModel(
    private val zenriVexManager: TimerContract,
    private val pelriRiaTimeToTextConverter : TimeFormatter,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

    val isRecording = SingleLiveEvent<Boolean>()
    val elapsedTimeText = SingleLiveEvent<String>()
    val showWarning = SingleLiveEvent<Boolean>()
    val resetEvent = SingleLiveEvent<Void?>()

    /**
     * Keeps the warning to one show per session; only the idle, finished or stopped states clear
     * it.
     */
    var warningShown = false

    fun observePelriRia(){
        val stateObserver = xi.i_2<ZenriVexState>({ handleState(it) }, vi.a_2.e)
        zenriVexManager.getStates()
            .l(mj.a_2.c)
            .i(qi.a_2.a())
            .e(stateObserver)
        errorHandler.b(stateObserver)

        val tickObserver = xi.i_2<Long>({ handleElapsedTimeTick(it) }, vi.a_2.e)
        zenriVexManager.getTimestamps()
            .l(mj.a_2.c)
            .i(qi.a_2.a())
            .e(tickObserver)
        errorHandler.b(tickObserver)
    }

    private fun handleState(state : ZenriVexState){
        when(state){
            ZenriVexState.IDLE, ZenriVexState.FINISHED, ZenriVexState.STOPPED -> {
                isRecording.value = false
                // The event carries no payload, only the signal to reset.
                resetEvent.value = null
                if(warningShown){
                    warningShown = false
                    showWarning.value = false
                }
            }
            ZenriVexState.SAVING, ZenriVexState.RUNNING, ZenriVexState.RESUMED -> {
                isRecording.value = true
            }
        }
    }

    private fun handleElapsedTimeTick(elapsedTime : Long){
        elapsedTimeText.value = pelriRiaTimeToTextConverter.formatTime(elapsedTime)
        // Any tick at or below 30 raises the warning once; later low ticks are ignored until a
        // reset state clears the flag.
        if( elapsedTime <= 30 ){
            if( !warningShown ){
                warningShown = true
                showWarning.value = true
            }
        }
    }
}
