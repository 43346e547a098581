package ui.autocomplete

import android.util.Pair
import androidx.lifecycle.MutableLiveData

/**
 * State of one AutoCompleteView: the lists it filters, and the focus, text and selection the view
 * and its listeners exchange.
 */
class CityFilterState<T> {
    var cities: MutableLiveData<List<T>> = MutableLiveData()
    /** The typed text and the names that match it (SuggestionsUpdater 0 shows them). */
    var suggestions: MutableLiveData<Pair<String, List<String>>> = MutableLiveData()
    var houseNumbers: MutableLiveData<String> = MutableLiveData()

    var hasFocus: MutableLiveData<Boolean> = MutableLiveData()
    var searchText: MutableLiveData<String> = MutableLiveData()
    var textLiveData: MutableLiveData<String> = MutableLiveData()
    var selectedItem: MutableLiveData<String> = MutableLiveData()
    var selectedPosition: MutableLiveData<Int> = MutableLiveData()

    // The names the lead form uses when it sets up the state: the focus, typed text, shown text
    // and selected item, in that order.
    var extraA: MutableLiveData<Boolean>
        get() = hasFocus
        set(value) { hasFocus = value }
    var extraB: MutableLiveData<String>
        get() = searchText
        set(value) { searchText = value }
    var extraC: MutableLiveData<String>
        get() = textLiveData
        set(value) { textLiveData = value }
    var extraD: MutableLiveData<String>
        get() = selectedItem
        set(value) { selectedItem = value }

    /** The shown text, which the lead form puts into the field (SwitchCallback 5). */
    var streets: MutableLiveData<String>
        get() = textLiveData
        set(value) { textLiveData = value }

    /** The picked suggestion; the city filter runs again only when the text differs from it. */
    val query: MutableLiveData<String> get() = selectedItem
    val selectedIndex: MutableLiveData<Int> get() = selectedPosition
}
