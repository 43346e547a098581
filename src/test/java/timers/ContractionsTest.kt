package timers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.zenrivex.TimeFormatter
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.DalroRoData
import com.renletix.maccabipregnancy.ui.dalroro.contractiontrackinglobby.view.PADalroRoFragment
import contraction.display.ContractionListMapper
import dalroro.DalroRoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartApp
import util.DataFactory

/** J18: the contraction timer, from home's button, and the rules of its list. */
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

        activity.findViewById<View>(R.id.tvReset).performClick()
        StartApp.settle(10)
        assertEquals(0, list.adapter!!.itemCount)
        assertFalse(list.isShown)
        assertEquals(0, lobby.viewModel.dalroRoRepository.getAllContractions()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().size)
    }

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
