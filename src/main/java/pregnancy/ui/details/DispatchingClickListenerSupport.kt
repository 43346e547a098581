package pregnancy.ui.details

import app.databinding.AutoCompleteFormBinding
import app.databinding.SearchResultsBinding
import app.databinding.ThreeSectionBinding
import app.di.FirstPregnancyViewModel
import app.state2.ResetViewModel

// Members DispatchingClickListener's branches name under their shrunk or earlier names, mapped to
// the current types.

/** The event that opens the privacy screen (the terms event). */
val FirstPregnancyViewModel.navigateToPrivacyEvent get() = termsEvent

/** The city search field. */
val SearchResultsBinding.etCitySearch get() = searchInput

/** The lead form's inputs: full name (second), phone (third), address (first), agreement box. */
val AutoCompleteFormBinding.secondInput get() = etFullName
val AutoCompleteFormBinding.thirdInput get() = etPhone
val AutoCompleteFormBinding.firstInput get() = etAddress
val AutoCompleteFormBinding.checkBox get() = leadPageAgreeCheckbox

/** The second trimester's list and arrow. */
val ThreeSectionBinding.secondTrimesterRecycler get() = secondList
val ThreeSectionBinding.secondArrow get() = secondIcon

/** The toggled flag of the reset view model. */
var ResetViewModel.flag: Boolean
    get() = firstLaunch
    set(value) {
        firstLaunch = value
    }

/** Empties the suggestion list (as a picked suggestion does) and hides it. */
fun com.renletix.maccabipregnancy.ui.custom.autocompletemvvm.AutoCompleteView<*>.clearSuggestionList() {
    suggestionsAdapter.apply {
        this.searchText = ""
        this.suggestions = arrayListOf()
        this.notifyDataSetChanged()
    }
    setSuggestionsVisibility(false)
}

/** The typed text (getEditTextText() under its property name). */
val com.renletix.maccabipregnancy.ui.custom.autocompletemvvm.AutoCompleteView<*>.editTextText: String
    get() = getEditTextText()

/** The text the suggestions are filtered by. */
val ui.autocomplete.CityFilterState<*>.filterText get() = searchText

/** The lead form's validation message and metadata under the names the send button reads. */
val app.eligibility2.LeadFormViewModel.validationMessage get() = messageLiveData
val app.eligibility2.LeadFormViewModel.pregnancyAppLeadFormMetaData get() = formMetaDataLiveData

/** The compared results (the screen data the compare screen shows). */
val labresults.BaseLabsViewModel.compareResult get() = labResultsData

/** The fetus-movement FAB's activity-scoped events (PelriRiaBaseActivity's pelriRiaFabSharedViewModel). */
val com.renletix.maccabipregnancy.ui.pelriria.fab.PAPelriRiaFAB.sharedViewModel get() = animationState!!

/** A FAB click: the activity opens the fetus-movement lobby. */
val app.base.EventViewModel.fabClickedEvent get() = events

/** The bottom sheet's shared view model (the companion's lateinit). */
fun com.renletix.maccabipregnancy.ui.main.view.custom.PregnancyAppMainScreenBottomSheet.Companion.getSharedViewModel() =
    com.renletix.maccabipregnancy.ui.main.view.custom.PregnancyAppMainScreenBottomSheet.sharedViewModel

/** The extra section's activity-scoped view model. */
val com.renletix.maccabipregnancy.ui.profile.profileextrasection.view.PregnancyAppProfileExtraSectionFragment.sharedViewModel
    get() = extraSectionViewModel

/** Terms of use (the event the profile screen shows them on). */
val pregnancyend.PregnancyEndViewModel.navigationClickedEvent get() = backEvent

/** The contraction lobby's session: the recorded contractions, the timer and its shown time. */
val app.contraction2.DalroRoViewModel.contractionsHashMap get() = contractions
val app.contraction2.DalroRoViewModel.mCountUpTimer get() = dalroRoManager

/** The self-test screen's session and repository. */
val jallalin.viewmodel.JallaLinResultsViewModel.sessionManager get() = sessionHolder
val jallalin.viewmodel.JallaLinResultsViewModel.jallaLinRepository get() = repository
val jallalin.viewmodel.JallaLinResultsViewModel.compositeDisposable get() = errorHandler
val f5.session.SessionManager.currentUser: f5.session.F5Session get() = state
val f5.session.F5Session.idCode: String get() = memberIdCode.toString()

/** The lab results' filter options and the selected one. */
val labs.results.viewmodel.LabResultsViewModel2.filterOptionsList get() = filteredData ?: emptyList()
val labs.results.viewmodel.LabResultsViewModel2.selectedFilterPosition get() = selectedIndex

/** RecyclerView.smoothScrollBy with the library's internal nested-scrolling flag. */
fun androidx.recyclerview.widget.RecyclerView.smoothScrollBy(
    dx: Int, dy: Int, interpolator: android.view.animation.Interpolator?, withNestedScrolling: Boolean
) {
    smoothScrollBy(dx, dy, interpolator)
}
