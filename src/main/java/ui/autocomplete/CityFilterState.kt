package ui.autocomplete

import androidx.lifecycle.MutableLiveData

/**
 * State of one AutoCompleteView: the lists it filters, and the focus, text and selection the view
 * and its listeners exchange.
 */
class CityFilterState<T> {
    var cities: MutableLiveData<List<T>>? = null
    var streets: MutableLiveData<List<String>>? = null
    var houseNumbers: MutableLiveData<List<String>>? = null

    var hasFocus: MutableLiveData<Boolean>? = MutableLiveData()
    var searchText: MutableLiveData<String>? = MutableLiveData()
    var textLiveData: MutableLiveData<String>? = MutableLiveData()
    var selectedItem: MutableLiveData<String>? = MutableLiveData()
    var selectedPosition: MutableLiveData<Int>? = MutableLiveData()

    // The names the lead form uses when it sets up the state: the focus, typed text, shown text
    // and selected item, in that order.
    var extraA: MutableLiveData<Boolean>?
        get() = hasFocus
        set(value) { hasFocus = value }
    var extraB: MutableLiveData<String>?
        get() = searchText
        set(value) { searchText = value }
    var extraC: MutableLiveData<String>?
        get() = textLiveData
        set(value) { textLiveData = value }
    var extraD: MutableLiveData<String>?
        get() = selectedItem
        set(value) { selectedItem = value }
}
