/*
 * Holds a single-event LiveData of PregnancyAppMetaData. It creates that LiveData in init and then
 * calls the base ResultViewModel's subscribe.
 */
package app.pregnancy.tests

import app.error.ErrorManager
import app.fetus.ResultViewModel
import app.mapping.ErrorMapper
import app.livedata.SingleLiveEvent2
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData

class PregnancyAppViewModel(
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : ResultViewModel(errorManager) {
    val appMetaData: SingleLiveEvent2<PregnancyAppMetaData>

    init {
        SingleLiveEvent2<Any?>()
        appMetaData = SingleLiveEvent2()
        subscribe()
    }

}
