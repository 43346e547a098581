package app.factory

import app.error.ErrorManager
import app.livedata.SingleLiveEvent
import app.mapping.ErrorMapper
import app.selectable.BaseViewModel
import app.zenrivex.TimerContract
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import tracking.managers.ManagerRegistry

/**
 * State of the profile screen: which section is being edited, which one waits for the name
 * section to finish, and the events PregnancyAppProfileFragment observes.
 */
class ProfileViewModel(
    val profileDataManager: UserDataManager,
    val managerRegistry: ManagerRegistry,
    val fetusStorage: TimerContract,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

    enum class Section {
        NAME,
        OBVATIA,
        DATE,
        SAVE
    }

    /**
     * The stored pregnancy data the screen shows (last period date).
     */
    val pregnancyInfo: UserDataManager
        get() = profileDataManager

    var isDirty = false
    /** Whether the profile holds changes not saved yet (what the handlers set as isDirty). */
    var isEditing: Boolean
        get() = isDirty
        set(value) {
            isDirty = value
        }
    var editSection: Section? = null
    var pendingSection: Section? = null

    val estimatedBirthDate = SingleLiveEvent<String>()
    val cancelEvent = SingleLiveEvent<Void>()
    val profileState = SingleLiveEvent<Void>()
    val mainAppEvent = SingleLiveEvent<Void>()
    val kidsAppEvent = SingleLiveEvent<Void>()
    val kAppEvent = SingleLiveEvent<Void>()
    val editEvent = SingleLiveEvent<Void>()
    val fetusCountEvent = SingleLiveEvent<Void>()
    val obvatiaEvent = SingleLiveEvent<Void>()
    val birthDateState = SingleLiveEvent<Boolean>()

    // The names the profile handlers post under; each is the event the fragment observes.
    val refreshEvent: SingleLiveEvent<Void> get() = profileState
    val saveCompletedEvent: SingleLiveEvent<Void> get() = mainAppEvent
    val nameSectionEvent: SingleLiveEvent<Void> get() = kidsAppEvent
    val dateSectionEvent: SingleLiveEvent<Void> get() = kAppEvent
    val obvatiaSectionEvent: SingleLiveEvent<Void> get() = editEvent
    val backEvent: SingleLiveEvent<Void> get() = fetusCountEvent
    val closeEvent: SingleLiveEvent<Void> get() = obvatiaEvent
    val arrowEvent: SingleLiveEvent<Boolean> get() = birthDateState
}
