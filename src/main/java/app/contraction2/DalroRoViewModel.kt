package app.contraction2

import app.animation.StatesAnimatorViewData
import app.contraction.ContractionRepository
import app.contraction3.ContractionMode
import app.contraction3.ContractionState
import app.contraction3.ContractionTimerPresenter
import app.error.ErrorManager
import app.selectable.BaseViewModel
import contraction.display.ContractionListMapper
import dalroro.DalroRoItem
import lobby.InspectionDialogData
import errormapper.ErrorMapper
import app.zenrivex.TimeFormatter
import livedata.SingleLiveEvent2
import app.animation.PoppingAnimationDataProvider
import tracking.managers.ManagerRegistry
import tracking.managers.TimerStateMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers

class DalroRoViewModel(
    val dalroRoRepository: ContractionRepository,
    val pelriRiaTimeToTextConverter: TimeFormatter,
    val dalroRoMapper: ContractionListMapper,
    val dalroRoManager: ContractionTimerPresenter<ContractionState, ContractionMode>,
    val poppingAnimationDataProvider: PoppingAnimationDataProvider,
    val superManager: ManagerRegistry,
    val popupMapper: TimerStateMapper,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {
    var contractionState: ContractionState? = null
    var isTimerRunning = false
    var isPaused = false
    /**
     * Set to true by SessionFlagSetter whenever a timer event arrives.
     */
    var isSessionInvalidated = false
    var isStopRequested = false
    var isSaveRequested = false

    /** Set when the lobby starts a new session. */
    var isNewSession = false

    /** Whether tracking may go on in the current session (cleared by a new session). */
    var isSafeToTrack = false
    val startSignal = SingleLiveEvent2<Void>()
    val stopSignal = SingleLiveEvent2<Void>()
    val pauseSignal = SingleLiveEvent2<Void>()
    val resumeSignal = SingleLiveEvent2<Void>()
    val saveSignal = SingleLiveEvent2<Void>()
    val discardSignal = SingleLiveEvent2<Void>()
    val confirmSignal = SingleLiveEvent2<Void>()
    val cancelSignal = SingleLiveEvent2<Void>()
    val errorSignal = SingleLiveEvent2<Void>()
    val successSignal = SingleLiveEvent2<Void>()
    val showDialogSignal = SingleLiveEvent2<Void>()

    val elapsedTimeText = SingleLiveEvent2<Pair<String, Boolean>>()
    val finishSignal = SingleLiveEvent2<Void>()
    val summaryData = SingleLiveEvent2<InspectionDialogData>()
    val historyList = SingleLiveEvent2<ArrayList<DalroRoItem>>()
    val selectedItem = SingleLiveEvent2<DalroRoItem?>()
    val refreshSignal = SingleLiveEvent2<Void>()
    val pressureData = SingleLiveEvent2<StatesAnimatorViewData?>()
    val counterValue = SingleLiveEvent2<Int>()
    val hideSignal = SingleLiveEvent2<Void>()
    var isFirstLaunch: Boolean = true

    /**
     * Starts IDLE in MEASURE_CONTRACTION mode until changed.
     */
    var state: ContractionState = ContractionState.IDLE
    var trackingMode: ContractionMode = ContractionMode.MEASURE_CONTRACTION

    val contractions: ArrayList<DalroRoItem> = ArrayList()

    /**
     * Every call builds and registers a new observer on the duration flow for the given mode.
     * Calling it twice gives two subscriptions feeding elapsedTimeText.
     */
    fun subscribeElapsedTime(mode: ContractionMode) {
        val elapsedTime = dalroRoManager
            .durationFlow(mode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = LambdaObserver<Long>(Consumer(::handleElapsedTimeTick), Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION, Functions.emptyConsumer())
        elapsedTime.subscribe(observer)
        // The observer is also passed to errorHandler, along with being subscribed above.
        errorHandler.add(observer)
    }

    /**
     * The Boolean is computed from trackingMode at each tick, not from the mode passed to
     * subscribeElapsedTime. If trackingMode changes, later ticks carry the new flag.
     */
    private fun handleElapsedTimeTick(elapsedTime: Long) {
        elapsedTimeText.setValue(
            Pair(
                pelriRiaTimeToTextConverter.formatTime(elapsedTime),
                trackingMode == ContractionMode.MEASURE_CONTRACTION
            )
        )
    }

    // The names the contraction lobby (PADalroRoFragment) calls.

    /** The contraction timer whose state and events the lobby follows. */
    val timerPresenter get() = dalroRoManager

    /** The subscriptions this view model holds; disposed when it is cleared. */
    val disposables get() = errorHandler

    /**
     * Called whenever the lobby's view is (re)created: the next state received is handled as the
     * first one of the screen.
     */
    fun initialize() {
        isFirstLaunch = true
        isPaused = false
        isStopRequested = false
        isSaveRequested = false
    }

    /** A new timer state: the history is reloaded and the matching signals posted (CallbackDispatcher 22). */
    fun onStateReceived(state: ContractionState) {
        app.callbacks2.CallbackDispatcher(1, this, DalroRoViewModel::class.java, "onStateReceived", "onStateReceived(Lapp/contraction3/ContractionState;)V", 0, 22).invoke(state)
    }

    /** The timer was started, stopped or reset: the session shown is no longer current. */
    fun onInterrupt(event: app.contraction3.ContractionTimerController.TimerEvent) {
        SessionFlagSetter(this).invoke(event)
    }

    /** The start time text of the current session; null when none started. */
    val startTimeStr = SingleLiveEvent2<String?>()
}
