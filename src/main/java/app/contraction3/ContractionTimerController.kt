package app.contraction3

import app.contraction.ContractionRepository
import app.files.TimerStorage
import errors.ErrorHandlers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import lobby.FetusMovementStatus
import java.util.concurrent.TimeUnit

/**
 * The contraction timer: its state and the start of the current phase (kept in [source] across
 * restarts), the events of starting, stopping and resetting it, and the seconds elapsed since the
 * current phase began. Each contraction stopped is stored with its start and end time.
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

    /** The save of the contraction just stopped, until the interval has started. */
    @JvmField
    var timerObserver: LambdaObserver<Any>? = null

    /** Whether the elapsed time ticks: paused while the app is in the background. */
    @Volatile
    private var ticking = true

    /** The app went to the background (AppLifecycleObserver's ON_STOP): the ticks pause. */
    override fun start() {
        ticking = false
    }

    /** The app is back in the foreground (ON_START): the ticks resume from the stored start. */
    override fun stop() {
        ticking = true
    }

    /** A contraction starts now, unless one is being measured. */
    override fun startContraction() {
        if (stateEmitter.value == ContractionState.MEASURE_CONTRACTION_TIME) return
        source.duration = System.currentTimeMillis()
        source.state = ContractionState.MEASURE_CONTRACTION_TIME
        stateEmitter.onNext(ContractionState.MEASURE_CONTRACTION_TIME)
        timerEvents.onNext(TimerEvent.STARTED)
    }

    /** The contraction being measured ends now: it is stored, then the interval starts. */
    override fun endContraction() {
        if (stateEmitter.value != ContractionState.MEASURE_CONTRACTION_TIME || timerObserver?.isDisposed == false) return
        val endTime = System.currentTimeMillis()
        val observer = LambdaObserver<Any>(Functions.emptyConsumer(), ErrorHandlers.errorLogger,
            Action { MeasureIntervalAction(this, endTime).invoke() }, Functions.emptyConsumer())
        timerObserver = observer
        repository.addContraction(source.duration, endTime, true).toObservable<Any>()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
        timerEvents.onNext(TimerEvent.STOPPED)
    }

    /** Every recorded contraction is deleted; the timer goes back to IDLE once they are gone. */
    override fun reset() {
        timerEvents.onNext(TimerEvent.RESET)
        repository.deleteAllContractions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResetStateTask(this), ErrorHandlers.errorLogger)
    }

    /** The interval runs from [intervalStart], the end of the contraction just stored. */
    fun startInterval(intervalStart: Long) {
        source.state = ContractionState.MEASURE_INTERVAL_BETWEEN_CONTRACTIONS
        setEndTime(intervalStart)
    }

    /** Drops a save still pending and the stored phase. */
    fun stopTimer() {
        timerObserver?.dispose()
        source.clear()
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
     * Ticks every second with the whole seconds since the current phase began; in IDLE no phase
     * runs and, in the background, the ticks pause, so none is sent.
     */
    override fun durationFlow(param: ContractionMode): Observable<Long> =
        Observable.interval(1, TimeUnit.SECONDS)
            .filter { ticking && stateEmitter.value != ContractionState.IDLE }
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
