package app.weeks2

import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.selectable.BaseViewModel
import background.BackgroundSchedulers
import combiners.PairCombiner
import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import errors.ErrorMapper
import functions.Functions2
import observers.CallbackObserver2
import schedulers.MainThreadSchedulers
import streams.EventStream
import streams.StreamDefaults

class WeeksViewModel(
    errorMapper: ErrorMapper,
    val pregnancyAppWeeksRepository: PregnancyAppRepository,
    userDataManager: UserDataManager,
    errorManager: ErrorManager
) : BaseViewModel(errorManager, errorMapper) {

    val contentLiveData = MutableLiveData<Pair<List<PregnancyAppContentData>, List<PregnancyAppCleanMetaData>>>()

    init {
        val userWeek = userDataManager.getUserWeekData().week

        // Weeks up to 2 show week 1, weeks from 42 on show week 42
        val week = when {
            userWeek <= 2 -> 1
            userWeek >= 42 -> 42
            else -> userWeek
        }

        loadWeek(week)
    }

    fun loadWeek(selectedWeekData: Int) {
        val contentObs = pregnancyAppWeeksRepository.getContentForWeek(selectedWeekData)
        // The week number also serves as the test ID.
        val testObs = pregnancyAppWeeksRepository.getTestForId(selectedWeekData)

        // Loading runs on the IO scheduler, and results arrive on the main thread, where
        // contentLiveData.value may be set.
        val stream = EventStream.combineLatest(
            StreamDefaults.BUFFER_SIZE,
            Functions2.toFunction(PairCombiner.INSTANCE),
            contentObs,
            testObs
        ).subscribeOn(BackgroundSchedulers.IO)
            .observeOn(MainThreadSchedulers.mainThread())

        // Each result replaces the whole pair in contentLiveData.
        val observer = CallbackObserver2<Pair<List<PregnancyAppContentData>, List<PregnancyAppCleanMetaData>>>(
            { contentLiveData.value = Pair(it.first, it.second) },
            Functions2.ON_ERROR_MISSING
        )
        stream.subscribe(observer)
        // Each call to loadWeek adds another observer to errorHandler.
        errorHandler.add(observer)
    }
}
