package app.contraction3

import app.contraction.ContractionRepository
import app.files.TimerStorage
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import lobby.FetusMovementStatus
import java.util.concurrent.TimeUnit

/**
 * The contraction timer: its state (kept in [source] across restarts), the events of starting,
 * stopping and resetting it, and the seconds elapsed since the current phase began.
 */
class ContractionTimerController(
    private val source: ContractionTimerSource,
    private val timerStorage: TimerStorage,
    private val repository: ContractionRepository
) : ContractionTimerPresenter<ContractionState, ContractionMode> {

    enum class TimerEvent {
        STARTED,
        STOPPED,
        RESET
    }

    /**
     * The current state; it starts from the stored one.
     */
    @JvmField
    val stateEmitter: BehaviorSubject<ContractionState> = BehaviorSubject.createDefault(source.state)

    private val timerEvents: PublishSubject<TimerEvent> = PublishSubject.create()

    override fun start() {
        timerEvents.onNext(TimerEvent.STARTED)
    }

    override fun stop() {
        timerEvents.onNext(TimerEvent.STOPPED)
    }

    override fun reset() {
        source.clear()
        source.state = ContractionState.IDLE
        stateEmitter.onNext(ContractionState.IDLE)
        timerEvents.onNext(TimerEvent.RESET)
    }

    /**
     * The end of the last recorded contraction is where the current interval starts.
     */
    fun setEndTime(endTime: Long) {
        source.duration = endTime
    }

    override fun stateFlow(): Observable<TimerEvent> = timerEvents

    override fun valueFlow(): Observable<ContractionState> = stateEmitter

    /**
     * Ticks every second with the whole seconds since the current phase began.
     */
    override fun durationFlow(param: ContractionMode): Observable<Long> =
        Observable.interval(1, TimeUnit.SECONDS)
            .map { (System.currentTimeMillis() - source.duration) / 1000 }

    override fun onMaintenance() {
        reset()
    }

    override fun onForceUpdate() {
        reset()
    }

    override fun getState(): FetusMovementStatus =
        when (stateEmitter.value) {
            ContractionState.MEASURE_CONTRACTION_TIME -> FetusMovementStatus.CONTRACTION_TRACKING_TIMER_IS_RUNNING
            ContractionState.MEASURE_INTERVAL_BETWEEN_CONTRACTIONS -> FetusMovementStatus.CONTRACTION_TRACKING_TIMER_BETWEEN_CONTRACTIONS_IS_RUNNING
            else -> FetusMovementStatus.IDLE
        }

    override fun isActive(): Boolean = stateEmitter.value != ContractionState.IDLE

    override fun shouldBlockDialog(): Boolean = false
}
