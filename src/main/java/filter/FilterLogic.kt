package filter

import app.labs.filter.LabResultsFilter
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.sdk.model.LabsSdkResultType

/**
 * The labs SDK's filter step; LabResultsViewModel2 receives it from MainModule.
 */
class FilterLogic {

    /**
     * The results a filter keeps: all of them, the ones out of their range, or the tracked ones
     * (by the star the user last set, else by the server's tracking state).
     */
    fun filter(entries: List<LabsSdkLabResultUIData>, filter: LabResultsFilter, favStates: Map<String, Int>): List<LabsSdkLabResultUIData> =
        when (filter) {
            LabResultsFilter.ALL_THE_RESULTS -> entries
            LabResultsFilter.IRREGULAR_RESULTS -> entries.filter {
                it.resultType == LabsSdkResultType.RANGED_IRREGULAR_LOW || it.resultType == LabsSdkResultType.RANGED_IRREGULAR_HIGH
            }
            LabResultsFilter.FOLLOW_UP_TESTS -> entries.filter {
                (favStates[it.testId] ?: it.trackingState) == LabsSdkLabResultUIData.SELECTED
            }
        }
}
