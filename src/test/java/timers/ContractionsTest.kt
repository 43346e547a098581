package timers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.contraction3.ContractionState
import app.zenrivex.TimeFormatter
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.DalroRoData
import com.renletix.maccabipregnancy.ui.dalroro.contractiontrackinglobby.view.PADalroRoFragment
import contraction.display.ContractionListMapper
import dalroro.DalroRoItem
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartApp
import util.DataFactory

/** The contraction timer, from home's button, and the rules of its list. */
@RunWith(RobolectricTestRunner::class)
class ContractionsTest {

    @Test
    fun twoContractionsAreListedWithTheirIntervalAndDeleteAllEmptiesTheList() {
        val activity = openFromHome(R.id.clContractionsTrackingButton)
        val lobby = StartApp.shownFragments(activity).filterIsInstance<PADalroRoFragment>().single()
        val animator = activity.findViewById<View>(R.id.statesAnimatorView)
        val list = activity.findViewById<RecyclerView>(R.id.rvContractionResults)
        // Each tap starts or ends a contraction; about two seconds pass between taps.
        repeat(4) {
            animator.performClick()
            StartApp.settle(10)
        }
        // The list fades in over a second.
        StartApp.settle(10)

        val rows = lobby.viewAdapter.dataSet
        assertEquals(rows.toString(), 2, rows.size)
        assertTrue(list.isShown && list.alpha == 1f)
        assertEquals(2, list.adapter!!.itemCount)
        val seconds = { text: String -> text.substringBefore(':').toInt() * 60 + text.substringAfter(':').toInt() }
        // Newest first: each lasted about two seconds, and the newest shows the interval since
        // the one before ended; the oldest has none.
        assertTrue(rows.toString(), rows.all { seconds(it.contractionRecord) in 1..4 })
        assertTrue(rows.toString(), seconds(rows[0].intervalRecord) in 1..4)
        assertEquals("hidden", rows[1].intervalRecord)

        // A trip to the background and back records nothing and leaves the interval running.
        StartApp.backgroundAndReturn()
        assertEquals(2, stored(lobby).size)
        assertEquals(ContractionState.MEASURE_INTERVAL_BETWEEN_CONTRACTIONS, lobby.viewModel.state)

        activity.findViewById<View>(R.id.tvReset).performClick()
        StartApp.settle(10)
        assertEquals(0, list.adapter!!.itemCount)
        assertFalse(list.isShown)
        assertEquals(0, stored(lobby).size)
        // In IDLE no phase runs: the big timer stays hidden, as the reset left it.
        StartApp.settle(15)
        assertFalse(activity.findViewById<View>(R.id.tvContractionTimer).isShown)
    }

    /** A contraction of 3 minutes or more and an interval of 30 or more list and are spoken as shown. */
    @Test
    fun longContractionsAndIntervalsListAndAreSpokenAsShown() {
        val repository = StartApp.shownFragments(openFromHome(R.id.clContractionsTrackingButton))
            .filterIsInstance<PADalroRoFragment>().single().viewModel.dalroRoRepository
        val minute = 60_000L
        // 40 s; 3:10 five minutes after it ended; 50 s 31 minutes after that one ended.
        val first = System.currentTimeMillis() - 60 * minute
        val second = first + 40_000 + 5 * minute
        val third = second + 190_000 + 31 * minute
        listOf(first to 40_000L, second to 190_000L, third to 50_000L).forEach { (start, length) ->
            repository.addContraction(start, start + length, true).subscribeOn(Schedulers.io()).blockingAwait()
        }
        // The lobby opened again shows them.
        backToHome()
        val activity = openFromHomeAgain(R.id.clContractionsTrackingButton)
        StartApp.settle(10)
        val list = activity.findViewById<RecyclerView>(R.id.rvContractionResults)
        assertEquals(3, list.childCount)
        val row = { i: Int -> list.getChildAt(i) }
        val text = { i: Int, id: Int -> row(i).findViewById<TextView>(id).text.toString() }
        val longInterval = activity.getString(R.string.interval_longer_than_30_min)
        val longContraction = activity.getString(R.string.contraction_wrong_measure)
        assertEquals(longInterval, text(0, R.id.tvIntervalRecord))
        assertEquals(longContraction, text(1, R.id.tvContractionRecord))
        assertTrue(row(0).contentDescription.contains(longInterval))
        assertTrue(row(1).contentDescription.contains(longContraction))
        // The five-minute interval is spoken in minutes.
        assertTrue(row(1).contentDescription.toString(),
            row(1).contentDescription.contains("5" + activity.getString(R.string.a11y_pa_details_minute)))
    }

    private fun stored(lobby: PADalroRoFragment) =
        lobby.viewModel.dalroRoRepository.getAllContractions().subscribeOn(Schedulers.io()).blockingGet()

    /** Rows come newest first; durations of 3 minutes and intervals of 30 minutes are capped. */
    @Test
    fun theListShowsEachDurationAndTheIntervalFromTheContractionBefore() {
        val mapper = ContractionListMapper(TimeFormatter, DataFactory())
        val minute = 60_000L
        val t = 1_700_000_000_000L
        // 40 s, then 50 s five minutes after it ended, then 3 minutes 31 minutes later.
        val first = DalroRoData(t, t + 40_000, true)
        val second = DalroRoData(t + 40_000 + 5 * minute, t + 90_000 + 5 * minute, true)
        val third = DalroRoData(second.endTime + 31 * minute, second.endTime + 34 * minute, true)
        @Suppress("UNCHECKED_CAST")
        val rows = mapper.apply(listOf(third, second, first)) as List<DalroRoItem>
        assertEquals(listOf(">3", "00:50", "00:40"), rows.map { it.contractionRecord })
        assertEquals(listOf(">30", "05:00", "hidden"), rows.map { it.intervalRecord })

        // A contraction that no longer counts as an interval's start gives the next none.
        first.shouldUseInterval = false
        @Suppress("UNCHECKED_CAST")
        assertEquals("", (mapper.apply(listOf(second, first)) as List<DalroRoItem>)[0].intervalRecord)
    }
}
