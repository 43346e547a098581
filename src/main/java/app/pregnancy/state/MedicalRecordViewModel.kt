package app.pregnancy.state

import androidx.lifecycle.MutableLiveData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import app.error.ErrorManager
import app.fetus.ResultViewModel
import errormapping.ErrorMapper
import app.livedata.SingleLiveEvent2
import app.mylistitems.MyListItem

class MedicalRecordViewModel(errorManager: ErrorManager, errorMapper: ErrorMapper) :
    ResultViewModel(errorManager) {
    val integerEventA = SingleLiveEvent2<Int>()
    val integerEventB = SingleLiveEvent2<Int>()
    // The content item tapped in a content list (link, primary or secondary button).
    val selectedItem = SingleLiveEvent2<PregnancyAppContentData>()
    val selectedPrimary = SingleLiveEvent2<PregnancyAppContentData>()
    val selectedSecondary = SingleLiveEvent2<PregnancyAppContentData>()
    /** Buttons in eligibility content (EligibilityAdapter). */
    val selectedContent get() = selectedPrimary
    /** The eligibility screen handles tapped buttons (phone / external) ... */
    val surveyCompleted get() = selectedPrimary
    /** ... and tapped links (Link2 opens the lead form). */
    val notificationPass get() = selectedItem
    /** Reloads the articles of the week. */
    val articlesEvent get() = refreshEvent
    /** Posted when the trimester tests list was filled: the week's articles load next. */
    val listUpdateEvent get() = refreshEvent
    val stringEventA = SingleLiveEvent2<String>()
    val stringEventB = SingleLiveEvent2<String>()
    /** Whether the trimester tests list shows all its tests (BaseTestsListView reads isLoading). */
    var isExpanded: Boolean
        get() = isLoading
        set(value) {
            isLoading = value
        }
    // The main screen's domain cards.
    /** An article of the week was tapped (its index; MainUiHandler 16 opens it). */
    val selectedDomainEvent get() = integerEventA
    /** A recommended test was tapped (its index; MainNavigationHandler 17 opens it). */
    val domainPositionEvent get() = integerEventB
    val openDomainEvent = SingleLiveEvent2<Void>()
    /** "All tests" was tapped (MainNavigationHandler 2 opens the tests). */
    val closeDomainEvent get() = returnToWeeksPageEvent
    val domainsLoadedEvent = SingleLiveEvent2<Void>()
    /** "All articles" was tapped (MainNavigationHandler 4 opens the articles lobby). */
    val articlesClickEvent get() = domainsLoadedEvent
    val domainErrorEvent = SingleLiveEvent2<Void>()
    /** The domain cards are to be reset / reloaded (the home week was refreshed). */
    val resetDomainsEvent = SingleLiveEvent2<Void>()
    val refreshDomainsEvent = SingleLiveEvent2<Void>()
    val resultEvent = SingleLiveEvent2<Void>()
    val returnToWeeksPageEvent = SingleLiveEvent2<Void>()
    /** The recommended tests are to be shown (the empty list's "all tests" row). */
    val showTestsEvent get() = returnToWeeksPageEvent
    val stringEvent = SingleLiveEvent2<String>()
    val refreshEvent = SingleLiveEvent2<Void>()
    /**
     * The Void events here carry no payload and can only be fired with null.
     */
    val backEvent = SingleLiveEvent2<Void>()
    val saveEvent = SingleLiveEvent2<Void>()
    val clearEvent = SingleLiveEvent2<Void>()
    var isLoading: Boolean = false
    /**
     * Plain MutableLiveData, unlike the other events, so an observer that registers later still
     * receives the last value set.
     */
    val navigationEvent = MutableLiveData<Void>()
    val dialogEvent = SingleLiveEvent2<MyListItem>()
    val showEvent = SingleLiveEvent2<Void>()
    /** Cleared when the test-info dialog closes. */
    val dialogResult = MutableLiveData<Any?>()
    /** Cleared when the weeks dialog closes. */
    val weeksDialogData = MutableLiveData<Any?>()

    init {
        // subscribe() runs once, during construction.
        subscribe()
    }
}
