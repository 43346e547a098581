/*
 * Loads a week's content and its matching test data from the repository and publishes them
 * together as one pair in contentLiveData. Construction starts with the user's own week, clamped
 * to 1..42. Each later loadWeek call disposes the previous subscription before starting a new one,
 * so only the latest week's results reach the LiveData. Errors go to handleError from the base
 * class.
 */
package app.weeks2

import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import errors.ErrorMapper
import observers.CallbackObserver2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

class WeeksViewModel(
    errorMapper: ErrorMapper,
    val pregnancyAppWeeksRepository: PregnancyAppRepository,
    userDataManager: UserDataManager,
    errorManager: ErrorManager
) : BaseViewModel(errorManager, errorMapper) {

    val contentLiveData = MutableLiveData<Pair<List<PregnancyAppContentData>, List<PregnancyAppCleanMetaData>>>()

    private var currentObserver: Disposable? = null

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
        currentObserver?.dispose()
        val contentObs = pregnancyAppWeeksRepository.getContentForWeek(selectedWeekData)
        val testObs = pregnancyAppWeeksRepository.getTestForId(selectedWeekData)

        // combineLatest emits only after both sources have emitted, then again whenever either
        // emits, pairing the latest value of each.
        val stream = Observables.combineLatest(
            contentObs,
            testObs
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val observer = stream.subscribe(
            { contentLiveData.value = Pair(it.first, it.second) },
            { handleError(it) }
        )
        errorHandler.add(observer)
        // Kept so the next loadWeek call can dispose it.
        currentObserver = observer
    }
}
