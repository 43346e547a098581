/*
 * Drives the lobby reached through MedicalRecordLogin.logIn, with one fresh login per test. The
 * tests cover the follow-up visits and remarks, the test results and their viewers, and the urine
 * self-test. The helpers pair each click with StartApp.settle so that loads and posted work reach
 * the views before anything is asserted. The results then come from live views, adapters and the
 * intents Robolectric records as started. When the list and a details screen sit in fragments at
 * once, shownList picks the visible RecyclerView.
 */
package medical

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItemType
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.model.PregnancyAppTestsResultsBO
import com.renletix.obnetec.ui.labresults.newsdk.LabResultsHostActivity
import com.renletix.obnetec.ui.login.LoginActivity
import com.renletix.obnetec.ui.login.loginsuccess.LoginSuccessActivity
import f5.session.F5Session
import labresults.adapter.ResultsAdapter
import login.MedicalRecordLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pregnancy.followup.adapter.FollowUpAdapter
import start.StartApp
import ui.jallalin.observers.JallaLinDialogFragment

/**
 * Follow-up visits and remarks, test results with their PDF, and the urine self-test:
 * from the app's start through its own medical-record login, as the stand-in's member.
 */
@RunWith(RobolectricTestRunner::class)
class MedicalRecordScreensTest {

    /**
     * Clicks, then runs StartApp.settle for the given number of rounds, 15 by default. The PDF and
     * self-test taps pass 20.
     */
    private fun tap(view: View, times: Int = 15) {
        view.performClick()
        StartApp.settle(times)
    }

    private fun texts(lobby: FragmentActivity) = StartApp.texts(lobby.window.decorView)

    /**
     * Several shown fragments can hold a RecyclerView with this id. Only a visible one counts, and
     * first throws NoSuchElementException when none is shown.
     */
    private fun shownList(lobby: FragmentActivity, id: Int): RecyclerView =
        StartApp.shownFragments(lobby).mapNotNull { it.view?.findViewById<RecyclerView>(id) }.first { it.isShown }

    @Test
    fun memberSeesHerTwoVisitsAVisitsDetailsAndTheDoctorsRemarks() {
        val lobby = MedicalRecordLogin.logIn() as FragmentActivity
        tap(lobby.findViewById(R.id.albeDorButton))
        val visits = shownList(lobby, R.id.recyclerView)
        assertEquals(2, visits.adapter!!.itemCount)
        // Both visit dates in dd/MM/yy, with values from the visit rows, must be among the texts
        // on screen.
        assertTrue(texts(lobby).containsAll(listOf("27/04/25", "02/03/25", "118/72", "115/70")))

        // The newer visit: the woman, fetus and urine-stick sections of that day.
        tap(visits.getChildAt(0))
        // The details list of the tapped visit. Its adapter's items must keep the woman, fetus,
        // urine order of that day's group.
        val details = lobby.findViewById<RecyclerView>(R.id.rvAlbeDorDetails)
        assertEquals(listOf(FollowUpItemType.WOMAN, FollowUpItemType.FETUS, FollowUpItemType.URINE),
            (details.adapter as FollowUpAdapter).dataSet.map { it?.type })
        // The collected texts are passed as the failure message, so a failing run shows what was
        // on screen.
        assertTrue(texts(lobby).toString(), texts(lobby).containsAll(listOf("Date: 27/04/25", "Doctor: Dr. Cohen", "Woman", "63.0")))

        // Back returns from the details to the visits. Tab index 1 then shows the remarks.
        lobby.onBackPressed()
        StartApp.settle(5)
        lobby.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        StartApp.settle(5)
        val remarks = texts(lobby)
        // Checks order: the first remark must be found, and it must come before the second one. If
        // the second is missing, its indexOf of -1 makes the range empty. If the first is missing,
        // -1 lies outside the range. Either way the test fails.
        assertTrue(remarks.toString(), remarks.indexOf("Glucose challenge test at week 26.") in 0 until remarks.indexOf("Folic acid every day."))
    }

    @Test
    fun openingAResultMarksItReadAndShowsItsPdfOrTheLabViewerOrTheLogin() {
        // Cast to LoginSuccessActivity because the test later replaces its loginSuccessRepository
        // state.
        val lobby = MedicalRecordLogin.logIn() as LoginSuccessActivity
        tap(lobby.findViewById(R.id.ultrasoundButton))
        // A local function re-reads the current adapter on each call, so it sees the list as
        // fetched again after reopening.
        fun results() = (shownList(lobby, R.id.recyclerView).adapter as ResultsAdapter).items
        fun isRead(docId: String, list: List<PregnancyAppTestsResultsBO>) = list.single { it.docId == docId }.isRead
        assertEquals(false, isRead("1001", results()))

        // The anatomy scan (category 13): its PDF from the stand-in opens in a viewer.
        tap(shownList(lobby, R.id.recyclerView).getChildAt(0), 20)
        // The started intent is a chooser. The actual view intent sits inside it under
        // EXTRA_INTENT.
        val view = shadowOf(lobby).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", view.type)
        // Reads the file behind the content URI. ISO_8859_1 maps every byte to one char, so binary
        // PDF bytes decode without error.
        val pdf = lobby.contentResolver.openInputStream(view.data!!)!!.use { String(it.readBytes(), Charsets.ISO_8859_1) }
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Ultrasound report - week 20"))
        // Marked read on the stand-in: the list fetched again shows it read.
        lobby.onBackPressed()
        StartApp.settle(5)
        // Reopening the ultrasound list fetches it again, which is how the read mark is checked.
        tap(lobby.findViewById(R.id.ultrasoundButton))
        assertEquals(true, isRead("1001", results()))
        lobby.onBackPressed()
        StartApp.settle(5)

        // A blood test (category 1) opens the lab-results viewer with the request's extras.
        tap(lobby.findViewById(R.id.labResultsButton))
        assertEquals(false, isRead("1002", results()))
        tap(shownList(lobby, R.id.recyclerView).getChildAt(0))
        val labs = shadowOf(lobby).nextStartedActivity
        assertEquals(LabResultsHostActivity::class.java.name, labs.component!!.className)
        // Each expected value lines up with the key at the same position. Bundle.get returns
        // Object, so the code is compared as Int 0 and the partial flag as Boolean false. The
        // member id equals MedicalRecordLogin.MEMBER.
        assertEquals(listOf("000000018", 0, "LAB_RESULTS", "R2001", "Dr. Cohen", false),
            listOf("EXTRA_MEMBER_ID", "EXTRA_MEMBER_ID_CODE", "EXTRA_RESULT_TYPE", "EXTRA_REQUEST_ID", "EXTRA_DOCTOR_NAME", "EXTRA_IS_PARTIAL")
                .map { labs.extras!!.get(it) })
        // The list is not reopened here: the row must already show as read after the tap.
        assertEquals(true, isRead("1002", results()))

        // Once the session has ended, the same tap goes to the login.
        lobby.loginSuccessRepository.state = F5Session()
        // With a new F5Session in place of the logged-in state, the same row tap must start
        // LoginActivity instead of the lab viewer.
        tap(shownList(lobby, R.id.recyclerView).getChildAt(0))
        assertEquals(LoginActivity::class.java.name, shadowOf(lobby).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewSelfTestIsRegisteredListedAndHandedToTheScanningApp() {
        val lobby = MedicalRecordLogin.logIn() as FragmentActivity
        tap(lobby.findViewById(R.id.jallaLinButton))
        val tests = lobby.findViewById<RecyclerView>(R.id.rvUrineResults)
        // One self-test is already listed before a new one is registered.
        assertEquals(1, tests.adapter!!.itemCount)

        // Registers a package with the scanning app's name. This makes it present, unlike the case
        // in MedicalRecordRulesTest where the hand-off falls back to the store page.
        shadowOf(lobby.packageManager).installPackage(PackageInfo().apply { packageName = "io.healthy.dip.mcb" })
        // One tap both registers a test, so the list grows to 2, and shows the
        // JallaLinDialogFragment disclaimer.
        tap(lobby.findViewById(R.id.btnTest), 20)
        assertEquals(2, tests.adapter!!.itemCount)
        val disclaimer = StartApp.shownFragments(lobby).filterIsInstance<JallaLinDialogFragment>().single()
        // Taken before accepting, so the expiry minus this time is at least the full 3 hours.
        val acceptedAt = System.currentTimeMillis()
        tap(disclaimer.requireView().findViewById(R.id.btnAccept))

        // The deep link carries the test id the stand-in issued and an expiry 3 hours on, in ms.
        val handOff = shadowOf(lobby).nextStartedActivity.data!!
        assertEquals("iohealthydipmcb", handOff.scheme)
        assertTrue(handOff.getQueryParameter("orderId")!!.matches(Regex("ST\\d+")))
        val expiresAt = handOff.getQueryParameter("expiresAt")!!.toLong()
        // 3 * 3_600_000 = 10_800_000 ms. The upper bound of 10_860_000 allows up to a minute
        // between acceptedAt and the moment the expiry is computed.
        assertTrue(expiresAt - acceptedAt in 3 * 3_600_000L..3 * 3_600_000L + 60_000L)
    }
}
