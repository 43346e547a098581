package app.eligibility2

import mapping.ErrorMapper
import app.error.ErrorManager
import app.selectable.BaseViewModel
import app.storage.ResourcesHolder
import app.ui.state.StateHolder
import ui.autocomplete.CityFilterState
import livedata.SingleLiveEvent2
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.model.CityData
import com.renletix.maccabipregnancy.database.PregnancyAppLeadFormMetaData
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository
import com.renletix.maccabipregnancy.keptclasses.api.service.LeadService
import app.dispatch.ErrorAction
import app.callbacks2.CallbackDispatcher

/**
 * Holds the lead form's state and events. streetList is built when the view model is created, so
 * resourceProvider must already supply resources at that point.
 */
class LeadFormViewModel(
    val repository: PregnancyAppRepository,
    val leadService: LeadService,
    resourceProvider: ResourcesHolder,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

    val formMetaDataLiveData = SingleLiveEvent2<PregnancyAppLeadFormMetaData>()
    val messageLiveData = SingleLiveEvent2<String>()
    val submitLiveData = SingleLiveEvent2<Void>()
    val retryLiveData = SingleLiveEvent2<Void>()
    /**
     * Must be assigned before it is read, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var selectedCity: CityFilterState<CityData>
    val streetList: StateHolder = StateHolder().apply {
        mutableListOf<StateHolder.Marker>().apply {
            // Throws Resources.NotFoundException if the string id is absent from the resources.
            resourceProvider.resources.getString(R.string.select_street_from_list)
            add(Marker())
        }
    }

    /** The screen's subscriptions (the view model's own disposable bag). */
    val compositeDisposable get() = errorHandler

    /** The form's metadata (texts and cities) as loaded from the repository (CallbackDispatcher 6). */
    fun onDataReceived(metaData: PregnancyAppLeadFormMetaData) {
        CallbackDispatcher(1, this, LeadFormViewModel::class.java, "onDataReceived", "onDataReceived(Lcom/renletix/maccabipregnancy/database/PregnancyAppLeadFormMetaData;)V", 0, 6).invoke(metaData)
    }

    /** The lead was posted (CallbackDispatcher 7): HTTP 200 fires retryLiveData, any other status submitLiveData. */
    fun onLeadSent(response: retrofit2.Response<String>) {
        CallbackDispatcher(1, this, LeadFormViewModel::class.java, "onLeadSent", "onLeadSent(Lretrofit2/Response;)V", 0, 7).invoke(response)
    }

    /** Loading the metadata failed; the error goes to the shared error handling. */
    fun handleCacheError(error: Throwable) {
        handleError(error, ErrorAction.DISMISS_ONLY)
    }
}
