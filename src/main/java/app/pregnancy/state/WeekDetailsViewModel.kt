package app.pregnancy.state

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.fetus.BaseViewModel
import com.renletix.maccabipregnancy.database.PregnancyAppDataBase
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import com.renletix.maccabipregnancy.keptclasses.api.service.WeatherApiService
import com.renletix.maccabipregnancy.keptclasses.data.weeks.repository.PregnancyAppWeeksRepository
import daypart.DayPart
import disposables.DisposableGroup
import errormapping.ErrorMapper
import events.SingleLiveEvent2
import helpers.CloseHelper

class WeekDetailsViewModel(
    userDataManager: UserDataManager,
    val weatherApiService: WeatherApiService,
    pregnancyAppDataBase: PregnancyAppDataBase,
    pregnancyAppWeeksRepository: PregnancyAppWeeksRepository,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(
    errorManager
) {
    val currentWeekData = MutableLiveData<DayPart>()

    init {
        // Created and never stored
        SingleLiveEvent2<Any>()
        SingleLiveEvent2<Any>()
        SingleLiveEvent2<Any>()
        MutableLiveData<Any>()
    }

    val refreshEvent = SingleLiveEvent2<Void>()
    val weekChangeEvent = SingleLiveEvent2<Void>()
    val weekNumberEvent = SingleLiveEvent2<Int>()
    val dayNumberEvent = SingleLiveEvent2<Int>()
    val openDetailsEvent = SingleLiveEvent2<Void>()
    val openLinkEvent = SingleLiveEvent2<Void>()
    val closeEvent = SingleLiveEvent2<Void>()
    val scrollEvent = SingleLiveEvent2<Void>()
    val retryEvent = SingleLiveEvent2<Void>()
    val showDialogEvent = SingleLiveEvent2<Void>()
    val dismissEvent = SingleLiveEvent2<Void>()
    val bundleEvent = SingleLiveEvent2<Bundle>()
    val positionEvent = SingleLiveEvent2<Int>()
    val timer = DisposableGroup()
    var weekIndex = 0

    /**
     * Kotlin runs initializers in declaration order, so currentWeekData must be declared above
     * this block.
     */
    init {
        // Seeded once from the wall-clock time at construction; nothing in this class refreshes it
        // as time passes.
        currentWeekData.value = CloseHelper.fromMillis(System.currentTimeMillis())
    }

    override fun onCleared() {
        // The guard skips dispose when the group is already disposed, so clearing the model never
        // disposes it twice.
        if (!timer.disposed) {
            timer.dispose()
        }
    }
}
