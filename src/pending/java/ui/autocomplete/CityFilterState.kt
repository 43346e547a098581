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
}
