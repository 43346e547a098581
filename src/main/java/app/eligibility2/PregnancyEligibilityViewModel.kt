package app.eligibility2

import mapping.ErrorMapper
import mappers.EligibilityInnerScreenMapper
import app.eligibility.model.EligibilityInnerScreen
import app.error.ErrorManager
import app.selectable.BaseViewModel
import phone.PhoneHelper
import livedata.SingleLiveEvent2
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository

/**
 * Holds the eligibility screen's one-shot events. The constructor has no side effects beyond
 * starting the loading flag at false.
 */
class PregnancyEligibilityViewModel constructor(
    val repository: PregnancyAppRepository,
    private val phoneHelper: PhoneHelper,
    private val eligibilityInnerScreenMapper: EligibilityInnerScreenMapper,
    private val errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {
    val title: SingleLiveEvent2<String> = SingleLiveEvent2<String>()
    val subtitle: SingleLiveEvent2<String> = SingleLiveEvent2<String>()
    /**
     * Void events carry no payload and only signal that navigation should happen.
     */
    val navigateLiveData: SingleLiveEvent2<Void> = SingleLiveEvent2<Void>()
    val url: SingleLiveEvent2<String> = SingleLiveEvent2<String>()
    val loadingLiveData: SingleLiveEvent2<Boolean> = SingleLiveEvent2<Boolean>()
    // The loaded details, kept for the view re-created on the way back from the lead form.
    private val resultLiveData = androidx.lifecycle.MutableLiveData<EligibilityInnerScreen>()
    val refreshLiveData = SingleLiveEvent2<Void>()
    val contentLiveData = SingleLiveEvent2<PregnancyAppContentData>()

    init {
        // Starts the loading flag at false so an observer that attaches first is not shown a
        // spinner.
        loadingLiveData.value = false
    }

    // The names the eligibility screen observes these events under.
    val observableTitle get() = title
    val observableSubtitle get() = subtitle
    val observableNavigateEvent get() = navigateLiveData
    val observableOpenUrlEvent get() = url
    val observableContent get() = contentLiveData
    val observableContentDetails get() = resultLiveData

    // The names the screen's handlers post under: a phone link asks for the call permission
    // (subtitleLiveData), the granted number is dialled (phoneNumberLiveData), a web link opens (urlLiveData).
    val subtitleLiveData get() = subtitle
    val phoneNumberLiveData get() = title
    val urlLiveData get() = url

    /** The inner screen's load error; setting a new inner screen clears it. */
    val innerScreenError = androidx.lifecycle.MutableLiveData<Throwable?>()
}
