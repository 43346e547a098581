/*
 * Drives the labs viewer through its screens, starting from the lobby. openViewer logs in, opens
 * the lab results list, taps its first request and starts the activity the lobby asked for. The
 * helpers shown and filter read the adapter's data and pick an option in the filter bottom sheet.
 * Every step waits with StartApp.settle so that loads and posted work finish before the next
 * check. The tests then cover filtering, starring, comparing, back navigation and the shared PDF.
 */
package labs

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.renletix.maccabipregnancy.R
import labresults.ui.LabsFilterBottomSheet
import labs.results.LabResultsAdapter
import login.MedicalRecordLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartApp

/**
 * The labs viewer, from the app's start: the medical-record login, the lobby's lab results,
 * the blood request R2001 (stubs/stub-data.json: five results, hemoglobin low and white cells high).
 */
@RunWith(RobolectricTestRunner::class)
class LabsViewerTest {

    /** Opens the request's results the way a member does and returns the viewer. */
    private fun openViewer(): Activity {
        val lobby = MedicalRecordLogin.logIn()
        lobby.findViewById<View>(R.id.labResultsButton).performClick()
        StartApp.settle(15)
        // Taps the first row of the one visible list among the shown fragments' recycler views;
        // .first throws if no list is shown.
        StartApp.shownFragments(lobby).mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
            .first { it.isShown }.getChildAt(0).performClick()
        StartApp.settle(15)
        // Robolectric records started activities but does not launch them, so the intent the lobby
        // sent is started here.
        return StartApp.start(shadowOf(lobby).nextStartedActivity).also { StartApp.settle(30) }
    }

    /**
     * The list defaults to the results list. The cast assumes that list's adapter is a
     * LabResultsAdapter.
     */
    private fun shown(viewer: Activity, list: Int = R.id.rvLabResults): List<LabsSdkLabResultUIData> =
        (viewer.findViewById<RecyclerView>(list).adapter as LabResultsAdapter).dataSet

    /**
     * The option is a row position in the bottom sheet. In these tests, 0 shows all five results,
     * 1 the irregular ones and 2 the tracked ones.
     */
    private fun filter(viewer: Activity, option: Int) {
        viewer.findViewById<View>(R.id.iFilter).performClick()
        StartApp.settle(5)
        // single() fails if the sheet did not open or opened more than once.
        StartApp.shownFragments(viewer).filterIsInstance<LabsFilterBottomSheet>().single()
            .rvBottomSheetSelection.findViewHolderForAdapterPosition(option)!!.itemView.performClick()
        StartApp.settle(5)
    }

    @Test
    fun requestsResultsFilterToTheIrregularOnesStarAndCompareOverTime() {
        val viewer = openViewer()
        assertEquals(listOf("Hemoglobin", "White blood cells", "Platelets", "Glucose", "Urine culture"), shown(viewer).map { it.testDesc })

        filter(viewer, 1)
        // In the stub data hemoglobin is low and white cells are high, so only these two remain.
        assertEquals(listOf("Hemoglobin", "White blood cells"), shown(viewer).map { it.testDesc })

        // Star the white cells: the tracked filter shows them beside glucose, tracked before.
        viewer.findViewById<RecyclerView>(R.id.rvLabResults).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.flFavoriteRoot).performClick()
        StartApp.settle(15)
        filter(viewer, 2)
        assertEquals(listOf("White blood cells", "Glucose"), shown(viewer).map { it.testDesc })
        // The stand-in keeps the star: the request opened again comes with it.
        val again = StartApp.start(viewer.intent).also { StartApp.settle(30) }
        // The new viewer is checked by trackingState and looked up by name, so the order of its
        // rows does not matter here.
        assertEquals(LabsSdkLabResultUIData.SELECTED, shown(again).single { it.testDesc == "White blood cells" }.trackingState)

        // Compare the hemoglobin: this result, then its other results, latest first.
        filter(again, 0)
        // Filter 0 has just restored the full list, so position 0 is the hemoglobin again before
        // its compare control is tapped.
        again.findViewById<RecyclerView>(R.id.rvLabResults).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.clCompareContainer).performClick()
        StartApp.settle(30)
        val compare = shown(again, R.id.rvCompareLabResults)
        // The chosen result, 10.9, leads. The other two follow by date, latest first: 12/05/25,
        // then 12/01/25.
        assertEquals(listOf("10.9", "12.2", "11.8"), compare.map { it.result })
        assertEquals(listOf("03/03/25", "12/05/25", "12/01/25"), compare.map { it.testDate })
        assertTrue(StartApp.texts(again.window.decorView).containsAll(listOf("Hemoglobin", "This result", "Compared with")))

        // Back returns to the results list.
        again.onBackPressed()
        StartApp.settle(15)
        // Leaving the compare page brings back all five rows, because the filter was set to all
        // results before comparing.
        assertEquals(5, shown(again).size)
        assertTrue(again.findViewById<View>(R.id.rvLabResults).isShown)
    }

    @Test
    fun theShareButtonOpensThePdfOfTheResultsUnderTheChosenFilter() {
        val viewer = openViewer()
        fun sharedPdf(): String {
            viewer.findViewById<View>(R.id.toolbar_share_button).performClick()
            StartApp.settle(15)
            // The started intent wraps the view intent in EXTRA_INTENT. The PDF is read back
            // through the view intent's content URI.
            val view = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("application/pdf", view.type)
            // ISO_8859_1 maps each byte to one char, so the binary PDF becomes a string that plain
            // text searches can scan.
            return viewer.contentResolver.openInputStream(view.data!!)!!.use { String(it.readBytes(), Charsets.ISO_8859_1) }
        }
        val all = sharedPdf()
        assertTrue(all.startsWith("%PDF") && listOf("Hemoglobin", "Platelets", "Urine culture").all { all.contains(it) })
        filter(viewer, 1)
        val irregular = sharedPdf()
        // The irregular filter carries over to the PDF: platelets are in range and drop out.
        assertTrue(irregular.contains("Hemoglobin") && irregular.contains("White blood cells") && !irregular.contains("Platelets"))
    }
}
