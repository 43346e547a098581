/*
 * Loads the recommended tests of all three trimesters together and keeps one expand flag per
 * trimester as LiveData for the screen to observe. On construction it reads the user's current
 * trimester and clears all three flags. It then subscribes to the combined test lists and turns on
 * only the current trimester's flag. A trimester number outside 1 to 3 leaves every panel closed.
 */
package app.trimester

import androidx.lifecycle.MutableLiveData
import app.articles.FunctionConsumer
import app.error.ErrorManager
import app.events.SingleLiveEvent2
import app.mapper.ErrorMapper
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import xi.i_2

class TrimesterTestsViewModel(
    errorMapper: ErrorMapper,
    pregnancyAppRepository: PregnancyAppRepository,
    userDataManager: UserDataManager,
    errorManager: ErrorManager
) : BaseViewModel(errorManager, errorMapper) {

    /**
     * Starts as the user's trimester from the init block. TrimesterArrowClickListener overwrites
     * it with 1 or 3 when an arrow is clicked.
     */
    var trimester = 1

    /** The trimester whose panel was clicked last. */
    var clickedListItem = 0

    val firstTrimesterVisible = MutableLiveData<Boolean>()
    val secondTrimesterVisible = MutableLiveData<Boolean>()
    val thirdTrimesterVisible = MutableLiveData<Boolean>()

    val testsByTrimester =
        MutableLiveData<Triple<List<PregnancyAppCleanMetaData>,
                List<PregnancyAppCleanMetaData>,
                List<PregnancyAppCleanMetaData>>>()

    init {
        SingleLiveEvent2<Any>()

        trimester = userDataManager.getUserWeekData().trimester

        /* ALL THREE DATA VIEWS ARE INITIALLY SET TO BE INVISIBLE. The one for the user's
       current trimester is then set to be visible */
        firstTrimesterVisible.value = false
        secondTrimesterVisible.value = false
        thirdTrimesterVisible.value = false

        // the tests of all three trimesters are loaded together
        val testsSource = Observables.combineLatest(
            pregnancyAppRepository.getTestsForTrimester(1),
            pregnancyAppRepository.getTestsForTrimester(2),
            pregnancyAppRepository.getTestsForTrimester(3)
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val testsObserver = testsSource.subscribe(
            FunctionConsumer(
                26,
                SheetStateUpdater(this)
            ), { handleError(it) }
        )
        errorHandler.add(testsObserver)

        // Example: a user in trimester 2 ends init with only secondTrimesterVisible set to true.
        when(trimester){
            1->{firstTrimesterVisible.value = true}
            2->{secondTrimesterVisible.value = true}
            3->{thirdTrimesterVisible.value = true}
        }

    }


    fun setTrimesterVisible(trimesterNum: Int, visible: Boolean) {
        /* changes the visibility state of the trimester data views */
        when(trimesterNum){
            1->{firstTrimesterVisible.value = visible}
            2->{secondTrimesterVisible.value = visible}
            3->{thirdTrimesterVisible.value = visible}
        }
    }
}
