/*
 * Builds the weeks screen state once, during construction, from userDataManager.userWeekData. It
 * sets a progress value and SelectionState objects for the weeks-and-days, fetal-development,
 * delivery and trimester cells, each in its own MutableLiveData. The summary cell shares the same
 * object as weeks-and-days. Every block branches on the same week number, so weeks of 2 or less,
 * weeks 3 to 41 and weeks 42 to 48 each get a matching set of states. Week 49 or above throws
 * before any later cell is set.
 */
package app.weeks

import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.mapper.ErrorMapper
import app.selectable.BaseViewModel
import app.state.SelectionState
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager

class PregnancyWeeksViewModel(
        errorMapper: ErrorMapper,
        val userDataManager: UserDataManager,
        errorManager: ErrorManager

) : BaseViewModel(errorManager,errorMapper) {


    val progress = MutableLiveData<Float>()
    val trimesterCell = MutableLiveData<SelectionState?>()
    val deliveryCell = MutableLiveData<SelectionState?>()
    val fetalDevelopmentCell = MutableLiveData<SelectionState>()
    val weeksAndDaysCell = MutableLiveData<SelectionState>()
    val weeksAndDaysSummary = MutableLiveData<SelectionState>()

    init {
        // The data is read once, so later changes to it do not reach these LiveData values.
        val userData = userDataManager.userWeekData
        // Week 2 or lower, including any negative week, takes the first branch in every block
        // below. Trimester and delivery become null for it, so the remaining branches only see
        // week 3 and up.
        val isYes = userData.week <= 2

        when {
            isYes -> {
                weeksAndDaysCell.value = SelectionState(7)
                weeksAndDaysSummary.value = SelectionState(7)

            }
            // In practice this covers weeks 3 to 41. Week 20 day 3 gives SelectionState(11) with
            // maxIndex 20 and previousIndex 3, and week 20 day 0 gives SelectionState(1) with
            // maxIndex 20.
            userData.week in 0..<(0 + 42) -> {
                val cellModel: SelectionState
                if (userData.dayInWeek == 0) {
                    cellModel = SelectionState(1)
                    cellModel.maxIndex = userData.week
                } else {
                    cellModel = SelectionState(11)
                    cellModel.maxIndex = userData.week
                    cellModel.previousIndex = userData.dayInWeek
                }
                weeksAndDaysCell.value = cellModel
                weeksAndDaysSummary.value = cellModel

            }
            // Weeks 42 to 48 are capped at 42 here, in the fetal cell and as trimester 3.
            42 <= userData.week && userData.week < 49 -> {
                val cellModel = SelectionState(1)
                cellModel.maxIndex = 42
                weeksAndDaysCell.value = cellModel
                weeksAndDaysSummary.value = cellModel
            }
            // no counter exists for weeks past 48
            else -> throw UninitializedPropertyAccessException("lateinit property weeksAndDaysCounter has not been initialized")
        }

        if (isYes) {
            fetalDevelopmentCell.value = SelectionState(12)
        } else if (42 <= userData.week && userData.week < 49) {
            val cellModel = SelectionState(3)
            cellModel.maxIndex = 42
            fetalDevelopmentCell.value = cellModel
        } else {
            val cellModel = SelectionState(3)
            cellModel.maxIndex = userData.week
            fetalDevelopmentCell.value = cellModel
        }
        when {
            isYes -> {
                deliveryCell.value = null
            }

            // Weeks 40 to 48 match before week 39, and the else covers weeks 3 to 38. For example,
            // week 30 gets SelectionState(5) with currentIndex set to weeksLeftToDelivery.
            40 <= userData.week && userData.week < 49 -> {
                deliveryCell.value = SelectionState(8)
            }

            userData.week==39 -> {
                deliveryCell.value = SelectionState(13)
            }

            else -> {
                val cellModel = SelectionState(5)
                cellModel.currentIndex = userData.weeksLeftToDelivery
                deliveryCell.value = cellModel
            }
        }
        if (isYes) {
            // Early weeks get a negative value instead of userData.progress.
            progress.value = -1.0f
        } else {
            progress.value = userData.progress
        }

        when {
            isYes ->{
                trimesterCell.value = null
            }

            42 <= userData.week && userData.week < 49  ->{
                val sState = SelectionState(6)
                sState.minIndex = 3
                trimesterCell.value = sState
            }

            else->{
                val sState = SelectionState(6)
                sState.minIndex = userData.trimester
                trimesterCell.value = sState
            }
        }
    }
}
