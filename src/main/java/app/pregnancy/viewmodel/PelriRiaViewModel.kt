/*
 * Holds the observable state of a timer and movement-counting screen, with its injected formatter,
 * timer, animation and mapping collaborators. It contains no logic of its own. Other code posts
 * values to the events and reads the plain fields isRecording, lastMovementIndex and lastText.
 */
package app.pregnancy.viewmodel

import app.animation.StatesAnimatorViewData
import app.error.ErrorManager
import app.zenrivex.TimeFormatter
import app.zenrivex.TimerContract
import app.selectable.ErrorMappingViewModel
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import lobby.InspectionDialogData
import errormapping.ErrorMapper
import app.livedata.SingleLiveEvent2
import app.animation.PoppingAnimationDataProvider
import tracking.managers.ManagerRegistry
import tracking.managers.TimerStateMapper

class PelriRiaViewModel(
    val userDataManager: UserDataManager,
    val pelriRiaTimeToTextConverter: TimeFormatter,
    val zenriVexManager: TimerContract,
    val poppingAnimationDataProvider: PoppingAnimationDataProvider,
    val superManager: ManagerRegistry,
    val popupMapper: TimerStateMapper,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : ErrorMappingViewModel(errorManager, errorMapper) {
    val pelriRiaLiveData = SingleLiveEvent2<Int>()
    val isIdleLiveData = SingleLiveEvent2<Boolean>()
    val timerTextLiveData = SingleLiveEvent2<String>()
    val isMovementsVisible = SingleLiveEvent2<Boolean>()
    val resetEventLiveData = SingleLiveEvent2<Void>()
    val poppingStateEvent = SingleLiveEvent2<Boolean>()
    val alertVisibleLiveData = SingleLiveEvent2<Boolean>()
    val movementCountEvent = SingleLiveEvent2<Int>()
    val animatorDataLiveData = SingleLiveEvent2<StatesAnimatorViewData>()
    /** Vibration length in milliseconds (VibrationObserver). */
    val vibrationEventLiveData = SingleLiveEvent2<Long>()
    val clearEvent = SingleLiveEvent2<Void>()

    val indexEvent = SingleLiveEvent2<Int>()
    val inspectionEvent = SingleLiveEvent2<InspectionDialogData>()
    /**
     * These three fields are plain mutable properties, not LiveData, so changing them notifies no
     * observer.
     */
    var isRecording = false
    var lastMovementIndex: Int = -1
    var lastText: String = ""

    /**
     * Another name for the inherited errorHandler, so both names refer to the same object.
     */
    val disposables get() = errorHandler

    /**
     * Branch of CallbackDispatcher 19 for each ZenriVexState ordinal: IDLE 1, STARTED 3,
     * FIRST_MOVEMENT 4, SECOND_MOVEMENT 5, ENDED_SUCCESSFULLY 6, ENDED_UNSUCCESSFULLY 2.
     */
    object ModeMapping {
        @JvmField
        val SWITCH_MAP = intArrayOf(1, 3, 4, 5, 6, 2)
    }
}
