/*
 * Checks two rules without going through the screens: how AlbeDorMapper turns a follow-up response
 * into visits, lobby data and remarks, and how HealthySdk hands off a saved order. The first test
 * builds the response twice from one JSON text, changing only followup_open, and maps each copy.
 * The second test initialises the SDK on a bare activity. It then checks that an expiry in seconds
 * is refused, and that with no scanning app installed the hand-off starts the store page.
 */
package medical

import androidx.fragment.app.FragmentActivity
import app.healthy.HealthySdk
import com.google.gson.Gson
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorMapper
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.AlbeDorRaw
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the follow-up visits and the self-test hand-off rest on. */
@RunWith(RobolectricTestRunner::class)
class MedicalRecordRulesTest {

    /**
     * Parses inline JSON with Gson. Two woman items, three fetus items (one with a null date) and
     * one urine item. The remarks are written oldest first under dashed date headers, so a
     * newest-first order is visible in the result.
     */
    private fun followUp(open: Boolean) = Gson().fromJson("""{"error_code":0,"Results":[{"followup_open":$open,
        "astimated_delivery_date":"2025-10-12T00:00:00","pregnancy_remarks":
        "-------------02/03/2025--------------\r\nDr. A\r\nFirst.\r\n-------------27/04/2025--------------\r\nDr. B\r\nSecond.",
        "women_followup":[{"line":1,"followup_date":"2025-03-02","operator_name":"Dr. A"},
                          {"line":2,"followup_date":"2025-04-27","operator_name":"Dr. A"}],
        "fetus_followup":[{"line":1,"followup_date":"2025-04-27","operator_name":"Dr. A"},
                          {"line":2,"followup_date":"2025-04-27","operator_name":"Dr. B"},
                          {"line":3,"followup_date":null,"operator_name":"Dr. B"}],
        "stick_urine":[{"line":1,"examination_date":"2025-04-27","examination_time":"09:30:15","operator_name":"Dr. A"}]}]}""",
        AlbeDorRaw::class.java)

    /** A visit is one day with one doctor, newest first; items without a date are dropped; remarks newest first. */
    @Test
    fun visitsGroupByDayAndDoctorAndRemarksParse() {
        val data = AlbeDorMapper().apply(followUp(true))
        assertEquals(listOf("27/04 Dr. A: WOMAN FETUS URINE", "27/04 Dr. B: FETUS", "02/03 Dr. A: WOMAN"), data.detailsScreenData!!.map { visit ->
            String.format("%td/%<tm %s: %s", visit[0].date, visit[0].name, visit.joinToString(" ") { it.type.name })
        })
        // Expected to count 3, the same number as the visits above.
        assertEquals(3, data.innerLobbyData!!.size)
        // The ISO value 2025-10-12T00:00:00 is expected back as day/month/two-digit year.
        assertEquals("12/10/25", data.pregnancyLobbyFollowUpData!!.estimatedPeriodDate)
        assertEquals(listOf("Second.", "First."), data.remarks!!.map { it.subtitle })

        // Same lists, only followup_open false: the mapper must report NO_RESULTS and leave
        // innerLobbyData null.
        val closed = AlbeDorMapper().apply(followUp(false))
        assertEquals(FollowUpError.NO_RESULTS, closed.pregnancyLobbyFollowUpData!!.followUpError)
        assertNull(closed.innerLobbyData)
    }

    /** Without the scanning app the hand-off opens its store page; an order's expiry must be in milliseconds. */
    @Test
    fun handOffWithoutTheScanningAppOpensTheStorePage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        HealthySdk.init(activity)
        // 1_700_000_000 is about a thousandth of a current millisecond clock, so a value in
        // seconds must throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { HealthySdk.INSTANCE.saveOrder(1_700_000_000L, "ST1") }
        HealthySdk.INSTANCE.saveOrder(System.currentTimeMillis(), "ST1")
        // Robolectric's package manager has nothing installed here, so the scanning app is absent
        // and the next started intent carries the market URI.
        HealthySdk.INSTANCE.startJallaLin(activity)
        assertEquals("market://details?id=io.healthy.dip.mcb", shadowOf(activity).nextStartedActivity.dataString)
    }
}
