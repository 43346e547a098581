/*
 * Holds the eligibility list for the lobby. onDataReceived stores the list and pushes it to
 * eligibilitiesLiveData, and the getters expose the constructor dependencies and the inherited
 * errorHandler under other names.
 */
package app.eligibility2

import mapping.ErrorMapper
import app.callbacks.PregnancyHolder
import app.error.ErrorManager
import model.LobbyCube
import app.selectable.BaseViewModel
import livedata.SingleLiveEvent2
import com.renletix.maccabipregnancy.database.PregnancyEligibility
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import kotlin.Triple as FolderUpdate
import androidx.cardview.widget.CardView

class EligibilityListViewModel constructor(
    private val userDataManager: UserDataManager,
    private val dataProvider: PregnancyHolder,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper

) : BaseViewModel(errorManager, errorMapper) {
    val eligibilitiesLiveData: SingleLiveEvent2<List<PregnancyEligibility>?> = SingleLiveEvent2<List<PregnancyEligibility>?>()

    /**
     * lateinit: reading it before the first onDataReceived call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eligibilities: List<PregnancyEligibility>
    val refreshLiveData = SingleLiveEvent2<Void>()
    /**
     * FolderUpdate is kotlin.Triple imported under another name, so each event carries an Int, a
     * cube type and a CardView.
     */
    val cardLiveData = SingleLiveEvent2<FolderUpdate<Int, LobbyCube.CubeType, CardView>>()

    // The names the eligibility lobby reads these members under.
    val eligibleEntitlements get() = eligibilitiesLiveData
    /**
     * Returns the inherited errorHandler, not a separate disposable container.
     */
    val compositeDisposable get() = errorHandler
    val userRepository get() = userDataManager
    val entitlementsUseCase get() = dataProvider

    /** The week's eligibilities, kept and published to the lobby. */
    fun onDataReceived(list: List<PregnancyEligibility>) {
        eligibilities = list
        eligibilitiesLiveData.value = list
    }
}
