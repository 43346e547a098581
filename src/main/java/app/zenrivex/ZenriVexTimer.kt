/*
 * Runs a 30-minute count as a state machine published through stateSubject, while the seconds left
 * are published through remainingSeconds. Each submit moves the state from IDLE to STARTED, then
 * to FIRST_MOVEMENT, SECOND_MOVEMENT and ENDED_SUCCESSFULLY. A ticker on the computation scheduler
 * ends the run as ENDED_UNSUCCESSFULLY when time runs out. Both subjects are lateinit and must be
 * assigned before any method is called. reset, onForceUpdate and onMaintenance all return the
 * timer to IDLE.
 */
package app.zenrivex

import app.files.Clock
import lobby.FetusMovementStatus as ZenriVexStatus
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ZenriVexTimer : TimerContract {


    lateinit var clock: Clock
    /**
     * Wall-clock start of the current run, set only when submit leaves IDLE. Restarting the ticker
     * keeps this value, so the count resumes from the original start rather than from full.
     */
    var startTimeMillis: Long = 0
    var timerDisposable: LambdaObserver<*>? = null
    lateinit var stateSubject: BehaviorSubject<ZenriVexState>
    lateinit var remainingSeconds: BehaviorSubject<Long>

    override fun reset() {
        stateSubject.onNext(ZenriVexState.IDLE)
        stopTimer()
    }

    override fun shouldBlockDialog(): Boolean {
        return stateSubject.value == ZenriVexState.ENDED_SUCCESSFULLY || stateSubject.value == ZenriVexState.ENDED_UNSUCCESSFULLY
    }

    override fun reload() {
        if (isActive()) {
            stopTimer()
        }
    }

    override fun clear() {
        if (isActive()) {
           startTicker()
        }

    }

    override fun submit() {
        when (stateSubject.value) {
            ZenriVexState.IDLE -> {
                startTimeMillis = System.currentTimeMillis()
                stateSubject.onNext(ZenriVexState.STARTED)
                startTicker()
            }
            ZenriVexState.STARTED -> stateSubject.onNext(ZenriVexState.FIRST_MOVEMENT)
            ZenriVexState.FIRST_MOVEMENT -> stateSubject.onNext(ZenriVexState.SECOND_MOVEMENT)
            ZenriVexState.SECOND_MOVEMENT -> {
                stateSubject.onNext(ZenriVexState.ENDED_SUCCESSFULLY)
                stopTimer()
            }
            else -> {
                // do nothing for other states
            }
        }
    }

    override fun getState(): ZenriVexStatus {
        return if (isActive()) ZenriVexStatus.FETUS_MOVEMENT_TIMER_IS_RUNNING else ZenriVexStatus.IDLE
    }

    override fun getTimestamps(): BehaviorSubject<Long> {
        return remainingSeconds
    }

    override fun getStates(): BehaviorSubject<ZenriVexState> {
        return stateSubject
    }

    override fun isEnabled(): Boolean {
        return stateSubject.value == ZenriVexState.ENDED_UNSUCCESSFULLY
    }


    override fun isActive(): Boolean {
        return stateSubject.value == ZenriVexState.STARTED ||
                stateSubject.value == ZenriVexState.FIRST_MOVEMENT ||
                stateSubject.value == ZenriVexState.SECOND_MOVEMENT
    }

    fun startTicker() {
        val ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
            .map { _: Long ->
                // 1800 seconds = 30 minutes for the whole count
                val remaining = 1800 - (System.currentTimeMillis() - startTimeMillis) / 1000
                // For example, 65500 ms after the start, integer division gives 65 seconds and
                // remaining is 1735. Once 1800 whole seconds have passed, remaining is 0 or less
                // and the run ends.
                if (remaining > 0L) {
                    remainingSeconds.onNext(remaining)
                } else {
                    // stopTimer runs first, so remainingSeconds shows 1800 before observers see
                    // ENDED_UNSUCCESSFULLY.
                    stopTimer()
                    stateSubject.onNext(ZenriVexState.ENDED_UNSUCCESSFULLY)
                }
            }
        val observer = LambdaObserver<Unit>({ _ -> }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        ticks.subscribe(observer)
        timerDisposable = observer


    }

    override fun onForceUpdate() {
        reset()
    }

    override fun onMaintenance() {
        reset()
    }

    fun stopTimer() {
        // Resets the published count to the full 1800 seconds whenever the ticker stops, including
        // after a successful or unsuccessful end.
        remainingSeconds.onNext(1800L)
        timerDisposable?.let { it.dispose() }
    }


}
