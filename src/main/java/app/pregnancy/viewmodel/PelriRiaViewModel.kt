package app.pregnancy.viewmodel

import app.animation.StatesAnimatorViewData
import app.error.ErrorManager
import app.zenrivex.TimeFormatter
import app.zenrivex.TimerContract
import app.selectable.ErrorMappingViewModel
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import dialogs.InspectionDialogData
import errormapping.ErrorMapper
import events.SingleLiveEvent2
import popping.PoppingAnimationDataProvider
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
    val recordingEvent = SingleLiveEvent2<Boolean>()
    val textEvent = SingleLiveEvent2<String>()
    val isMovementsVisible = SingleLiveEvent2<Boolean>()
    /**
     * Void events carry no payload, so they can only be fired with null.
     */
    val resetEvent = SingleLiveEvent2<Void>()
    val poppingStateEvent = SingleLiveEvent2<Boolean>()
    val popupVisibleEvent = SingleLiveEvent2<Boolean>()
    val movementCountEvent = SingleLiveEvent2<Int>()
    val statesAnimatorEvent = SingleLiveEvent2<StatesAnimatorViewData>()
    val timestampEvent = SingleLiveEvent2<Long>()
    val clearEvent = SingleLiveEvent2<Void>()

    val indexEvent = SingleLiveEvent2<Int>()
    val inspectionEvent = SingleLiveEvent2<InspectionDialogData>()
    /**
     * Starts false; this class never changes it itself.
     */
    var isRecording = false
    /**
     * Starts at -1, below any zero-based index, until a real index is assigned.
     */
    var lastMovementIndex: Int = -1
    /**
     * Starts empty rather than null, so readers need no null check.
     */
    var lastText: String = ""
}
