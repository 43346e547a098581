/*
 * Holds the week picker's state: a fixed list of 45 slots built once at init, the selected week,
 * and two one-shot visibility events. The factory passes the starting week into the constructor.
 */
package weeks.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import livedata.SingleLiveEvent2

class WeeksViewModel(week: Int = 1) : ViewModel() {

    val initialWeek = week

    val weekItems = MutableLiveData<Pair<ArrayList<Pair<WeekItemType, Int>>, Int>>()
    val selectedWeek = MutableLiveData<Int>()

    val magnifyVisibility = SingleLiveEvent2<Int>()
    val headlineVisibility = SingleLiveEvent2<Int>()

    init {
        // generate weeks data
        val weekList = MutableList(45) {
            when {
                it == 2 -> WeekItemType.FERTILIZATION
                it == 42 -> WeekItemType.BIRTH
                it in 3..41 -> WeekItemType.WEEK
                else -> WeekItemType.NONE
            }
        }

        val pairOfWeeksAndWeek = weekList.mapIndexed { index, weekItemType ->
            when (weekItemType) {
                // A week slot carries its own index as its number, so slot 10 is week 10, and
                // every other slot carries -1.
                WeekItemType.WEEK -> weekItemType to index
                else -> weekItemType to -1
            }
        } as ArrayList<Pair<WeekItemType, Int>>

        // load default selected positions
        weekItems.value = pairOfWeeksAndWeek to 5
    }

    class WeeksViewModelFactory(private val initialWeek: Int): ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Unchecked cast: a WeeksViewModel is returned whatever class is requested.
            return WeeksViewModel(initialWeek) as T
        }
    }
}
