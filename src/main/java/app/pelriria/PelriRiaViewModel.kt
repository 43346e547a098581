/*
 * Turns the timer manager's state and elapsed-time streams into single-shot UI events.
 * observePelriRia must be called before anything flows: it subscribes to both streams on the io
 * scheduler, delivers to the main thread and hands each observer to errorHandler. States set the
 * recording flag and resets, while ticks set the formatted time and may show a warning once per
 * session.
 */
package app.pelriria

import app.error.ErrorManager
import app.zenrivex.ZenriVexState
import app.zenrivex.TimeFormatter
import app.zenrivex.TimerContract
import app.livedata.SingleLiveEvent
import app.mapping.ErrorMapper
import app.selectable.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers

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
     * Keeps the warning to one show per session; only the idle and ended states clear it.
     */
    var warningShown = false

    fun observePelriRia(){
        // ON_ERROR_MISSING means a stream error has no handler here and goes to RxJava's global
        // error handler; each call of this method adds another pair of subscriptions.
        val stateObserver = LambdaObserver<ZenriVexState>({ handleState(it) }, Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION, Functions.emptyConsumer())
        zenriVexManager.getStates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(stateObserver)
        errorHandler.add(stateObserver)

        val tickObserver = LambdaObserver<Long>({ handleElapsedTimeTick(it) }, Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION, Functions.emptyConsumer())
        zenriVexManager.getTimestamps()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tickObserver)
        errorHandler.add(tickObserver)
    }

    private fun handleState(state : ZenriVexState){
        when(state){
            // Any idle or ended state stops recording, fires resetEvent and hides a shown warning.
            // The warningShown check keeps showWarning false from being re-sent on every idle
            // state.
            ZenriVexState.IDLE, ZenriVexState.ENDED_SUCCESSFULLY, ZenriVexState.ENDED_UNSUCCESSFULLY -> {
                isRecording.value = false
                resetEvent.value = null
                if(warningShown){
                    warningShown = false
                    showWarning.value = false
                }
            }
            ZenriVexState.STARTED, ZenriVexState.FIRST_MOVEMENT, ZenriVexState.SECOND_MOVEMENT -> {
                isRecording.value = true
            }
        }
    }

    private fun handleElapsedTimeTick(elapsedTime : Long){
        elapsedTimeText.value = pelriRiaTimeToTextConverter.formatTime(elapsedTime)
        // The warning fires at the first tick of 30 or less: ticks 45, 30, 20 set showWarning true
        // once, at 30.
        if( elapsedTime <= 30 ){
            if( !warningShown ){
                warningShown = true
                showWarning.value = true
            }
        }
    }
}
