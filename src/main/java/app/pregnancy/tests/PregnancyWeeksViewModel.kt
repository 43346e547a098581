/*
 * Holds the state for a list of pregnancy tests: a LiveData for the list, loading and empty flags,
 * and a cached copy of the last list. Results arrive through handleTestsData and errors through
 * handleTestsError. Each one builds a ResultCallback or CallbackDispatcher with this view model
 * and the method's name and signature, then invokes it with the value.
 */
package app.pregnancy.tests

import androidx.lifecycle.MutableLiveData
import app.mapping.ErrorMapper
import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.livedata.SingleLiveEvent2
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import app.callbacks2.CallbackDispatcher
import app.callbacks2.ResultCallback

class PregnancyWeeksViewModel(
    errorMapper: ErrorMapper,
    val pregnancyAppWeeksRepository: PregnancyAppRepository,
    val userDataManager: UserDataManager,
    errorManager: ErrorManager
) : BaseViewModel(errorManager, errorMapper) {
    /**
     * This is lateinit and init never sets it, so reading it or testsLiveData before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var pregnancyWeeks: MutableLiveData<List<PregnancyAppMetaData>?>
    val progressLiveData: MutableLiveData<Boolean?>
    val emptyLiveData: MutableLiveData<Boolean?>

    var cachedWeeks: List<PregnancyAppMetaData>? = null

    init {
        SingleLiveEvent2<Any?>()
        progressLiveData = MutableLiveData()
        emptyLiveData = MutableLiveData()
    }

    /** The subscriptions this view model holds; disposed when it is cleared. */
    val disposables get() = errorHandler

    /** The tests of the last result (ResultCallback 12); the same list as cachedWeeks. */
    var listData: List<PregnancyAppMetaData>?
        get() = cachedWeeks
        set(value) {
            cachedWeeks = value
        }
    /**
     * These return the same objects as pregnancyWeeks and progressLiveData, so observers of either
     * name see the same values.
     */
    val testsLiveData get() = pregnancyWeeks
    val isLoadingLive get() = progressLiveData

    fun handleTestsData(data: List<PregnancyAppMetaData>) {
        ResultCallback(1, this, PregnancyWeeksViewModel::class.java, "handleTestsData", "handleTestsData(Ljava/util/List;)V", 0, 12).invoke(data)
    }

    fun handleTestsError(error: Throwable) {
        CallbackDispatcher(1, this, PregnancyWeeksViewModel::class.java, "handleTestsError", "handleTestsError(Ljava/lang/Throwable;)V", 0, 14).invoke(error)
    }
}
