package labs.results.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent

/**
 * A filtered result list: the items with whether the list restarts, the filter options (each with
 * whether the filter bar shows and the empty-state text), the selected option and the list's
 * loading, empty and hidden states.
 */
class FilteredListViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val filterVisible = MutableLiveData<Boolean>()
    val listItems = MutableLiveData<Pair<List<*>, Boolean>>()
    var resetList = false
    var filterOptionsList: List<Pair<FilterOption, String>> = emptyList()
    var selectedFilterIndex = 0
    val showEmptyState = SingleLiveEvent<Void>()
    val emptyMessage = MutableLiveData<Int>()
    val hideList = SingleLiveEvent<Void>()

    /** One filter option: whether the filter bar shows with it, and its empty-state text. */
    class FilterOption(val showFilter: Boolean, val emptyTextRes: Int)
}
