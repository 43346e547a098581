package app.pregnancy.tests

import androidx.lifecycle.MutableLiveData
import app.mapping.ErrorMapper
import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.livedata.SingleLiveEvent2
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager

class PregnancyWeeksViewModel(
    errorMapper: ErrorMapper,
    val pregnancyAppWeeksRepository: PregnancyAppRepository,
    val userDataManager: UserDataManager,
    errorManager: ErrorManager
) : BaseViewModel(errorManager, errorMapper) {
    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pregnancyWeeks: MutableLiveData<List<PregnancyAppMetaData>?>
    val progressLiveData: MutableLiveData<Boolean?>
    val emptyLiveData: MutableLiveData<Boolean?>

    var cachedWeeks: List<PregnancyAppMetaData>? = null

    init {
        SingleLiveEvent2<Any?>()
        // These start with no value, so observers get no callback until something first sets them.
        progressLiveData = MutableLiveData()
        emptyLiveData = MutableLiveData()
    }
}
