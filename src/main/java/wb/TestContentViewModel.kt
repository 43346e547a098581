package wb

import aa.ErrorMapper
import b8.SingleLiveEvent2
import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository
import app.selectable.BaseViewModel
import app.error.ErrorManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

class TestContentViewModel
constructor(
    val pregnancyAppTestsRepository: PregnancyAppRepository,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

    // First holds the test's content entries, second holds its metadata.
    val contentData = SingleLiveEvent2<Pair<List<PregnancyAppContentData>, List<PregnancyAppCleanMetaData>>>()
    val refreshSignal = SingleLiveEvent2<Void>()

    // Each call adds a new subscription to errorHandler. The result is posted to contentData on the
    // thread given to the .i step.
    fun loadTestContent(testId: Int) {
        val repository = pregnancyAppTestsRepository
        // Pairs the test's content with its metadata once both sources have emitted
        errorHandler.add(
            Observables.combineLatest(
                repository.getContentForTest(testId),
                repository.getTestForId(testId)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { contentData.value = it }
        )
    }

}
