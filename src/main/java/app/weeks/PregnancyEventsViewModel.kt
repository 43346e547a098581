package app.weeks

import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.livedata.SingleLiveEvent2
import app.mapper.ErrorMapper
import app.selectable.BaseViewModel

class PregnancyEventsViewModel(
        errorManager: ErrorManager,
        errorMapper: ErrorMapper

) : BaseViewModel(errorManager,errorMapper) {


    /**
     * Every event is created exactly once in init below.
     */
    val voidEvent0: SingleLiveEvent2<Void>
    val booleanEvent0: SingleLiveEvent2<Boolean>
    val intEvent: SingleLiveEvent2<Int>
    val booleanEvent1: SingleLiveEvent2<Boolean>
    val floatEvent: SingleLiveEvent2<Float>
    /**
     * Only this field is a plain MutableLiveData, unlike the SingleLiveEvent2 fields.
     */
    val stringLiveData: MutableLiveData<String>

    /**
     * With a Void type argument the only value that can be carried is null.
     */
    val voidEvent1: SingleLiveEvent2<Void>
    val voidEvent2: SingleLiveEvent2<Void>
    val voidEvent3: SingleLiveEvent2<Void>
    val voidEvent4: SingleLiveEvent2<Void>
    val voidEvent5: SingleLiveEvent2<Void>
    val voidEvent6: SingleLiveEvent2<Void>
    val voidEvent7: SingleLiveEvent2<Void>
    val voidEvent8: SingleLiveEvent2<Void>
    val voidEvent9: SingleLiveEvent2<Void>
    val voidEvent10: SingleLiveEvent2<Void>
    val voidEvent11: SingleLiveEvent2<Void>
    val voidEvent12: SingleLiveEvent2<Void>

    /**
     * Assignment order here is free, because no field reads another. Kotlin only requires each val
     * to be set once before construction ends.
     */
    // The names the main screen and its bottom sheet observe. The sheet's buttons reach these
    // through BottomSheet*ClickListener → BottomSheetViewModel → SheetActions/SheetStateActions.
    /** Avatar → profile (MainNavigationHandler 5). */
    val headerClickEvent get() = voidEvent0
    /** "Edit profile" → profile (MainUiHandler 10). */
    val profileClickEvent get() = voidEvent1
    /** Medical-record button → login or medical record (MainUiHandler 14). */
    val notificationsClickEvent get() = voidEvent3
    /** Back pressed while the sheet is not expanded → finish (MainUiHandler 3). */
    val closeSheetEvent get() = voidEvent5
    /** Pregnancy-folder button → folder lobby (MainUiHandler 9). */
    val openSettingsEvent get() = voidEvent10
    /** Fetus-movement button (MainNavigationHandler 10 → 11). */
    val openShareEvent get() = voidEvent11
    /** Contraction-tracking button (MainUiHandler 11 → MainNavigationHandler 12). */
    val refreshEvent get() = voidEvent12
    /** True while the sheet is closed: hides the divider (MainUiHandler 6). */
    val expandStateEvent get() = booleanEvent0
    /** Follows the sheet's visibility. */
    val showTransparentLayer get() = booleanEvent1

    val backPressedEvent = SingleLiveEvent2<Void>()
    val dismissSheetEvent = SingleLiveEvent2<Void>()
    val openArticlesEvent = SingleLiveEvent2<Void>()
    val openCalendarEvent = SingleLiveEvent2<Void>()
    val openSearchEvent = SingleLiveEvent2<Void>()
    /** The appointment button (SheetActions 3) opens the doctors' page (OpenDoctorsLinkAction). */
    val doctorsLinkEvent get() = voidEvent2
    val progressVisibilityEvent = SingleLiveEvent2<Boolean>()
    val registrationDetailsRequest = SingleLiveEvent2<Void>()
    val isExpanded = SingleLiveEvent2<Boolean>()
    val avatarClick = SingleLiveEvent2<Void>()
    val dismissSnackbar = SingleLiveEvent2<Void>()

    init {


        intEvent = SingleLiveEvent2()
        stringLiveData= MutableLiveData()

        voidEvent0 = SingleLiveEvent2()
        voidEvent1 = SingleLiveEvent2()
        voidEvent2 = SingleLiveEvent2()
        voidEvent3 = SingleLiveEvent2()
        voidEvent4 = SingleLiveEvent2()
        voidEvent5 = SingleLiveEvent2()

        booleanEvent0 = SingleLiveEvent2()
        floatEvent = SingleLiveEvent2()
        booleanEvent1 = SingleLiveEvent2()

        voidEvent6 = SingleLiveEvent2()
        voidEvent7 = SingleLiveEvent2()
        voidEvent8 = SingleLiveEvent2()
        voidEvent9 = SingleLiveEvent2()
        voidEvent10 = SingleLiveEvent2()
        voidEvent11 = SingleLiveEvent2()
        voidEvent12 = SingleLiveEvent2()
    }

}
