/*
 * Checks the labs viewer's data rules without Android. A fixture of seven lab results runs through
 * LabsSdkLabResultsUIMapper, and its UI rows feed three tests: one on result kinds, one on the
 * tracked-test mapper with FilterLogic, and one on LabsSdkCompareUIMapper. JUnit builds a new
 * instance for each test, so the shared ui list is rebuilt every time and no test depends on
 * another's order.
 */
package labs

import app.labs.filter.LabResultsFilter
import com.obnetec.labssdk.data.compare.mapper.LabsSdkCompareUIMapper
import com.obnetec.labssdk.data.labresults.mapper.LabsSdkLabResultsUIMapper
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.data.labresults.tracking.mapper.LabsSdkTrackedTestUIMapper
import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTest
import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTestResult
import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTestsData
import com.obnetec.labssdk.sdk.model.LabsSdkLabResult
import com.obnetec.labssdk.sdk.model.LabsSdkMessageType
import com.obnetec.labssdk.sdk.model.LabsSdkResultType
import filter.FilterLogic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The rules the labs viewer's jobs rest on: result kinds, filters, tracking states, comparison. */
class LabsRulesTest {

    /**
     * Only the fields these tests vary are parameters; every other constructor argument is fixed,
     * so the results differ only in range, value, units, messages, file, the Dorvefen flag and
     * request id.
     */
    private fun result(testId: String, min: Double, max: Double, value: Double, units: String = "g/dL", message: String? = null,
                       messages: List<String>? = null, file: String? = null, dorvefen: Boolean = false, requestId: String = "R1") =
        LabsSdkLabResult(min, max, value, units, message, messages, file, "Blood count", testId, "Test $testId", null, requestId,
            "Cohen", "Avi", true, dorvefen, null, null)

    /**
     * Results 1 and 2 fall outside their ranges and 3 sits exactly on its lower bound. Result 4
     * has a value with a range of 0 to 0, and 5 to 7 have no value but carry messages or a file.
     * Only .first of the mapper's output is kept.
     */
    private val ui = LabsSdkLabResultsUIMapper().apply(listOf(
        result("1", 11.5, 15.5, 10.9), result("2", 4.0, 11.0, 12.8), result("3", 11.5, 15.5, 11.5),
        result("4", 0.0, 0.0, 5.25, units = "mg"), result("5", 0.0, 0.0, 0.0, units = "", messages = listOf("a", "b"), dorvefen = true),
        result("6", 0.0, 0.0, 0.0, units = "", message = "negative", file = "/docs/6.pdf"),
        result("7", 0.0, 0.0, 0.0, units = "", messages = listOf("one")))).first

    @Test
    fun resultKindsFollowTheRangeTheMessagesAndTheFiles() {
        // Result 3, at 11.5 with a minimum of 11.5, counts as regular, so the lower bound is
        // inclusive. Result 4 has a 0 to 0 range and a value, and becomes NUMERIC. Results 5 to 7
        // have value 0 and empty units, and become NO_RESULT.
        assertEquals(listOf(LabsSdkResultType.RANGED_IRREGULAR_LOW, LabsSdkResultType.RANGED_IRREGULAR_HIGH, LabsSdkResultType.RANGED_REGULAR,
            LabsSdkResultType.NUMERIC, LabsSdkResultType.NO_RESULT, LabsSdkResultType.NO_RESULT, LabsSdkResultType.NO_RESULT), ui.map { it.resultType })
        // Values are written without trailing zeros: 0.0 becomes "0", while 5.25 stays as it is.
        assertEquals(listOf("10.9", "12.8", "11.5", "5.25", "0"), ui.take(5).map { it.result })
        // Two messages give MULTIPLE_LONG_MESSAGE, a single message field gives SHORT_MESSAGE, and
        // a one-item messages list gives SINGLE_LONG_MESSAGE.
        assertEquals(LabsSdkMessageType.MULTIPLE_LONG_MESSAGE, ui[4].messageType)
        assertEquals(LabsSdkMessageType.SHORT_MESSAGE, ui[5].messageType)
        assertEquals(LabsSdkMessageType.SINGLE_LONG_MESSAGE, ui[6].messageType)
        // A Dorvefen result without a file is fetched from the save-and-print service.
        assertEquals(listOf(false, false, false, false, true, true, false), ui.map { it.hasFile })
        // Result 6 has a file through its own path, so index 4 is the only row marked.
        assertEquals(listOf(4), ui.indices.filter { ui[it].shouldShowFileWithSaveAndPrintService })
    }

    @Test
    fun filtersKeepTheIrregularOrTheTrackedResults() {
        // A single tracked entry is passed with the results, and the first flag is false, meaning
        // tracking loaded.
        val tracked = LabsSdkTrackedTestUIMapper().apply(LabsSdkTrackedTestsData(ui to false,
            LabsSdkTrackedTestResult(false, listOf(LabsSdkTrackedTest(0, 1, 18, 3)))))
        // Only result 3 comes out with state 1; every other row gets state 2.
        assertEquals(listOf(2, 2, 1, 2, 2, 2, 2), tracked.first.map { it.trackingState })
        val logic = FilterLogic()
        // ALL_THE_RESULTS returns a list equal to its input.
        assertEquals(ui, logic.filter(ui, LabResultsFilter.ALL_THE_RESULTS, emptyMap()))
        // Results 1 and 2 lie outside their ranges. Result 3 sits on its bound and is left out.
        assertEquals(listOf("1", "2"), logic.filter(tracked.first, LabResultsFilter.IRREGULAR_RESULTS, emptyMap()).map { it.testId })
        // The star the user set wins over the tracking state the results came with.
        assertEquals(listOf("1"), logic.filter(tracked.first, LabResultsFilter.FOLLOW_UP_TESTS, mapOf("1" to 1, "3" to 2)).map { it.testId })

        // Tracking that failed to load disables every star and says so.
        val failed = LabsSdkTrackedTestUIMapper().apply(LabsSdkTrackedTestsData(ui to false, LabsSdkTrackedTestResult(true, null)))
        // When the load fails (first flag true, no list), every row becomes DISABLED, and the
        // triple's third value reports the failure.
        assertEquals(setOf(LabsSdkLabResultUIData.DISABLED), failed.first.map { it.trackingState }.toSet())
        assertEquals(true, failed.third)
    }

    @Test
    fun comparisonPutsTheChosenResultFirstAndNeedsIt() {
        // Three results of the same test 1, from requests R3, R2 and R1 in that order.
        val history = LabsSdkLabResultsUIMapper().apply(listOf(result("1", 11.5, 15.5, 12.2, requestId = "R3"),
            result("1", 11.5, 15.5, 10.9, requestId = "R2"), result("1", 11.5, 15.5, 11.8, requestId = "R1"))).first
        // The pair's second value names the request to compare from. The two strings become the
        // group names of the first row and of the rows after it.
        val compare = LabsSdkCompareUIMapper().apply(Triple(history to "R2", "This", "Other"))
        // R2's 10.9 moves to the front, and the others keep their order: 12.2 from R3, then 11.8
        // from R1.
        assertEquals(listOf("10.9", "12.2", "11.8"), compare.items.map { it.result })
        assertEquals(listOf("This", "Other"), compare.items.take(2).map { it.groupName })
        // Only the first row of each group shows a header: the chosen row, then the first of the
        // others.
        assertEquals(listOf(true, true, false), compare.items.map { it.shouldShowHeader })
        // A request id that is absent from the history makes the mapper throw.
        assertThrows(Exception::class.java) { LabsSdkCompareUIMapper().apply(Triple(history to "R9", "This", "Other")) }
    }
}
