package labs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chart.scatter.GraphResultsFragment
import app.dorvefen.DorvefenFragment
import app.labresults.LabResultsFragment
import app.labresults.LabResultsPage
import com.github.mikephil.charting.components.YAxis
import com.renletix.maccabipregnancy.R
import com.renletix.obnetec.ui.labresults.LabResultsActivity
import com.renletix.obnetec.ui.labs.dorvefen.DorvefenActivity
import login.MedicalRecordLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.StartApp

/**
 * The older lab-results pages with the per-test history (Dorvefen) and the graph page. No code
 * of the app starts LabResultsActivity (the test-results screen opens the labs viewer), so it is
 * started here with the extras it reads, after the app's own login.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LabHistoryTest {

    /** After the app's own login, opens the results page of the blood request R2001. */
    private fun openResults(): LabResultsActivity {
        val lobby = MedicalRecordLogin.logIn()
        return (StartApp.start(Intent(lobby, LabResultsActivity::class.java)
            .putExtra("EXTRA_MEMBER_ID_CODE", 0).putExtra("EXTRA_MEMBER_ID", MedicalRecordLogin.MEMBER)
            .putExtra("requestId", "R2001")) as LabResultsActivity).also { StartApp.settle(30) }
    }

    /** Taps the last result of [list], the urine culture, which opens its history. */
    private fun tapUrineCulture(list: RecyclerView) {
        list.scrollToPosition(7)
        StartApp.settle(5)
        list.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        StartApp.settle(5)
    }

    @Test
    fun aLongResultOpensItsHistoryAndTheGraphMarksTheValuesOutOfRange() {
        val results = openResults()
        val list = results.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(8, list.adapter!!.itemCount) // three group headers and five results
        tapUrineCulture(list)

        // The urine culture's history: this visit's messages on top, the earlier visit below.
        val history = shadowOf(results).nextStartedActivity
        assertEquals(DorvefenActivity::class.java.name, history.component!!.className)
        assertEquals(2410L, history.getLongExtra("testId", 0))
        val dorvefen = StartApp.start(history).also { StartApp.settle(30) }
        val texts = StartApp.texts(dorvefen.window.decorView)
        assertTrue(texts.toString(), texts.indexOf("03.03.25") in 0 until texts.indexOf("12.01.25"))
        assertTrue(texts.contains("E. coli over 100,000 CFU/mL\nSensitive to nitrofurantoin"))

        // The graph page of the hemoglobin: three results, oldest first; the low one is drawn red.
        results.testId = "1310"
        results.setPageType(LabResultsPage.LAB_GRAPH)
        val page = results.createPageFragment("")
        results.supportFragmentManager.beginTransaction().add(R.id.content_container, page.first, page.second).commit()
        StartApp.settle(30)
        val chart = (page.first as GraphResultsFragment).chart
        val entries = chart.scatterData.dataSets.single()
        assertEquals(listOf(11.8f, 10.9f, 12.2f), (0 until entries.entryCount).map { entries.getEntryForIndex(it).y })
        val bitmap = Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))
        fun colorAt(index: Int) = chart.getPixelForValues(index.toFloat(), entries.getEntryForIndex(index).y, YAxis.AxisDependency.LEFT)
            .let { bitmap.getPixel(it.x.toInt(), it.y.toInt()) }
        assertTrue(Color.red(colorAt(1)) > 150 && Color.blue(colorAt(1)) < 100)
        assertTrue(Color.blue(colorAt(0)) > 120 && Color.red(colorAt(0)) < 100)
    }

    @Test
    fun theResultsPageAndTheHistoryKeepOnePageAndTheirTextsWhenReturnedToOrRotated() {
        openResults()
        fun header() = listOf(R.id.tvDocName, R.id.tvResultsDate)
            .map { StartApp.controller.get().findViewById<TextView>(it).text.toString() }
        val shown = header()
        assertTrue(shown.toString(), shown.all { it.isNotEmpty() })

        StartApp.backgroundAndReturn()
        assertEquals(1, StartApp.controller.get().findViewById<RecyclerView>(R.id.recyclerView).itemDecorationCount)

        val results = StartApp.controller.recreate().get() as LabResultsActivity
        StartApp.settle(30)
        assertEquals(shown, header())
        assertEquals(1, results.supportFragmentManager.fragments.filterIsInstance<LabResultsFragment>().size)
        assertEquals(1, results.supportFragmentManager.backStackEntryCount)

        tapUrineCulture(results.findViewById(R.id.recyclerView))
        StartApp.start(shadowOf(results).nextStartedActivity)
        StartApp.settle(30)
        val dorvefen = StartApp.controller.recreate().get() as DorvefenActivity
        StartApp.settle(30)
        assertEquals(1, dorvefen.supportFragmentManager.fragments.filterIsInstance<DorvefenFragment>().size)
        assertTrue(StartApp.texts(dorvefen.window.decorView).contains("E. coli over 100,000 CFU/mL\nSensitive to nitrofurantoin"))
    }
}
