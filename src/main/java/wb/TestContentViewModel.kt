package wb

import aa.ErrorMapper
import b8.SingleLiveEvent2
import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository
import app.selectable.BaseViewModel
import app.error.ErrorManager

class TestContentViewModel
constructor(
    val pregnancyAppTestsRepository: PregnancyAppRepository,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

    // First holds the test's content entries, second holds its metadata.
    val contentData = SingleLiveEvent2<Pair<List<PregnancyAppContentData>, List<PregnancyAppCleanMetaData>>>()
    val refreshSignal = SingleLiveEvent2<Void>()

    // Each call adds a new subscription to disposables. The result is posted to contentData on the
    // thread given to the .i step.
    fun loadTestContent(testId: Int) {
        val repository = pregnancyAppTestsRepository
        // Pairs the test's content with its metadata once both sources have emitted
        disposables.b(
            oi.h_2.f(
                oi.c_2.H,
                vi.a_2.a(lj.a_2.H),
                repository.getContentForTest(testId),
                repository.getTestForId(testId)
            )
                .i(qi.a_2.a())
                .l(mj.a_2.c)
                .j { contentData.value = it }
        )
    }

}
