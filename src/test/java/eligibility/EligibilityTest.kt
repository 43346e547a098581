package eligibility

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.eligibility.leadform.LeadFormFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartApp
import start.StubServerProcess
import start.launchHome

/** Rights and benefits (the week's cards, their details, call and web links) and the lead form. */
@RunWith(RobolectricTestRunner::class)
class EligibilityTest {

    private lateinit var activity: FragmentActivity

    /** A registered user [days] after her last period opens rights and benefits from home. */
    private fun openLobby(days: Long) {
        activity = launchHome(days)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CALL_PHONE)
        activity.findViewById<View>(R.id.iEligibilitySectionRoot).performClick()
        StartApp.settle(10)
    }

    private fun destination() = StartApp.navController(activity).currentDestination!!.let { activity.resources.getResourceEntryName(it.id) }

    /** The row of [list] that shows [text]. */
    private fun row(list: Int, text: String): View = StartApp.row(activity.findViewById(list), text)

    /** Taps the row of [list] that shows [text] (or the view [id] inside it) and lets the screen react. */
    private fun tap(list: Int, text: String, id: Int = View.NO_ID) {
        val row = row(list, text)
        (if (id == View.NO_ID) row else row.findViewById(id)).performClick()
        StartApp.settle(10)
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.settle(10)
    }

    @Test
    fun weekCardsOpenTheirDetailsWithCallAndWebLinks() {
        openLobby(266) // week 38
        val cards = StartApp.texts(activity.findViewById(R.id.rvLobbyCubes))
        assertTrue(cards.toString(), cards.containsAll(listOf("Birth preparation course", "Breastfeeding consultation", "Pregnancy follow-up", "Maternity leave")))
        assertFalse(cards.contains("Dental check-up")) // weeks 1 to 36 only

        tap(R.id.rvLobbyCubes, "Pregnancy follow-up")
        assertEquals("eligibilityDetailsFragment", destination())
        assertTrue(StartApp.texts(activity.window.decorView).contains("Regular visits with a doctor and a nurse are part of your pregnancy care."))
        // "What is included" opens on a tap of its header, its items laid out one under another.
        val block = row(R.id.rvEligibilityInnerScreen, "What is included") as ViewGroup
        (block.findViewById<View>(R.id.tvTitle).parent as View).performClick()
        StartApp.settle(10)
        val included = block.getChildAt(block.childCount - 1) as RecyclerView
        assertEquals(3, included.childCount)
        assertTrue((0 until 3).all { included.getChildAt(it).height > 0 })
        assertTrue(StartApp.texts(included).containsAll(listOf("Visits with a doctor", "Visits with a nurse", "Recommended tests for each trimester")))
        tap(R.id.rvEligibilityInnerScreen, "Call to book a visit", R.id.buttonContainer)
        shadowOf(activity).nextStartedActivity.run { assertEquals(Intent.ACTION_CALL, action); assertEquals("tel:*0000", dataString) }

        back()
        tap(R.id.rvLobbyCubes, "Breastfeeding consultation")
        tap(R.id.rvEligibilityInnerScreen, "More information", R.id.buttonContainer)
        shadowOf(activity).nextStartedActivity.run {
            assertEquals(Intent.ACTION_VIEW, action)
            assertEquals("https://clinic-directory.example/breastfeeding/", dataString)
        }
    }

    private fun leads(name: String): List<String> =
        StubServerProcess.records("stub/leads").filter { it.getString("full_name") == name }.map { it.toString() }

    @Test
    fun leadFormChecksNameCityAndPhoneThenSendsTheLead() {
        openLobby(140) // week 20
        tap(R.id.rvLobbyCubes, "Birth preparation course")
        tap(R.id.rvEligibilityInnerScreen, "Leave your details and we will contact you")
        assertEquals("leadFormFragment", destination())
        val form = StartApp.shownFragments(activity).filterIsInstance<LeadFormFragment>().single().binding
        val sent = leads("דנה כהן").size
        // The checks run in order (name, city, phone); the first that fails shows its metadata text.
        fun send(expected: String) {
            form.leadPageSendButton.performClick()
            StartApp.settle(20)
            assertEquals(expected, (if (form.clResponseBackground.isShown) form.responseText else form.thirteenthText).text.toString())
        }
        send("Please enter your full name")
        form.etFullName.binding.searchInput.setText("דנה כהן")
        form.etPhone.binding.searchInput.setText("05012")
        // The city comes from the metadata's list: typing part of it offers the match.
        form.etAddress.binding.searchInput.setText("Hai")
        StartApp.settle(5)
        send("Please choose a city from the list")
        form.etAddress.binding.resultsList.getChildAt(0).findViewById<View>(R.id.text_view).performClick()
        StartApp.settle(5)
        assertEquals("Haifa", form.etAddress.binding.searchInput.text.toString())
        form.leadPageAgreeCheckbox.isChecked = true
        send("Please enter a valid phone number")
        assertEquals(sent, leads("דנה כהן").size)

        form.etPhone.binding.searchInput.setText("0501234567")
        send("Thank you! We received your details.")
        val lead = leads("דנה כהן")
        assertEquals(sent + 1, lead.size)
        assertTrue(lead.last(), lead.last().contains("\"phone\":\"0501234567\"") && lead.last().contains("\"city\":\"Haifa\"") &&
            lead.last().contains("\"agree_mail\":true"))

        // The form's close returns to the benefit's details, shown again in place of the form.
        form.toolbar.closeBtnFrame.performClick()
        StartApp.settle(10)
        assertEquals("eligibilityDetailsFragment", destination())
        val shown = StartApp.texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.contains("Leave your details and we will contact you"))
        assertFalse(shown.contains("Thank you! We received your details."))
    }
}
