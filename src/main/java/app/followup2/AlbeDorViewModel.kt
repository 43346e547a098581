package app.followup2

import androidx.lifecycle.MutableLiveData
import app.callbacks2.ResultCallback
import app.error.ErrorManager
import app.livedata.SingleLiveEvent
import app.mapping.ErrorMapper
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorRepository
import com.renletix.maccabipregnancy.keptclasses.api.albedor.PregnancyLobbyFollowUpData
import records.RecordRow

/**
 * View model of the medical record's details screen: the follow-up data of the pregnancy, as rows.
 */
class AlbeDorViewModel(
    val repository: AlbeDorRepository,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

    /** The rows to show; empty when there are no results. */
    val followUpItems = MutableLiveData<List<RecordRow>>()

    /** The data will be available soon. */
    val availableSoonEvent = SingleLiveEvent<Void?>()

    /** What the details screen observes: the available-soon event. */
    val submitted get() = availableSoonEvent

    /**
     * Builds the rows (ResultCallback's medical-record branch).
     */
    fun onDataReceived(data: PregnancyLobbyFollowUpData?) {
        ResultCallback(
            1, this, AlbeDorViewModel::class.java, "onDataReceived",
            "onDataReceived(Lcom/renletix/maccabipregnancy/keptclasses/api/albedor/PregnancyLobbyFollowUpData;)V",
            0, 23
        ).invoke(data)
    }
}
