/*
 * Exercises home under Robolectric in four ways: navigation read from the NavController,
 * activities started and captured by the shadow, the week-by-week dialog's carousel, and
 * UserDataManager's week arithmetic. destinationOf pops back to pregnancyAppMainFragment after
 * each check, so one launched home serves a whole list of destination checks. startedBy takes the
 * next started intent off the shadow activity. Click actions are built as lambdas that these
 * helpers run, so the NavController is captured before the click happens.
 */
package home

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.weeks2.WeeksFragment
import com.renletix.maccabipregnancy.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import com.renletix.maccabipregnancy.ui.main.view.custom.PregnancyAppMainScreenBottomSheet
import com.renletix.maccabipregnancy.ui.dalroro.contractiontrackinglobby.view.DalroRoActivity
import com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaActivity
import com.renletix.obnetec.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartApp
import start.launchHome
import java.util.concurrent.TimeUnit

/** The personal-area sheet and home buttons, the week-by-week dialog and the external links. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    /** Clicks, lets the destination's screen open, names it and goes back home. */
    private fun destinationOf(activity: FragmentActivity, click: () -> Unit): String {
        // The controller is taken before the click, and its destination is read after it settles.
        val nav = StartApp.navController(activity)
        click()
        StartApp.settle(3)
        val destination = nav.currentDestination!!.id
        // Pops to home without removing home itself (inclusive is false), so the next click again
        // starts from home.
        nav.popBackStack(R.id.pregnancyAppMainFragment, false)
        StartApp.settle(3)
        // Gives the destination's id name, for example "pregnancyAppProfileFragment", which the
        // asserts compare against.
        return activity.resources.getResourceEntryName(destination)
    }

    private fun startedBy(activity: FragmentActivity, click: () -> Unit): Intent {
        click()
        StartApp.settle(3)
        // Each call takes one intent off the shadow's queue of started activities, so a check
        // never sees an intent left by an earlier click.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun personalAreaAndHomeButtonsReachTheirDestinations() {
        val activity = launchHome(100)
        // Builds a deferred click for an id. It does not click yet: destinationOf or startedBy
        // runs it once they are ready to observe the result.
        val click = { id: Int -> { activity.findViewById<View>(id).performClick(); Unit } }
        val home = StartApp.shownFragments(activity)
        // The trimester tests fragment is looked up once on the first home and reused for its
        // subtitle click further down.
        val tests = home.filterIsInstance<com.renletix.maccabipregnancy.ui.main.trimestertests.TrimesterTestsFragment>().single()

        // The sheet opens on a tap of its top panel and shows its buttons.
        val sheet = activity.findViewById<PregnancyAppMainScreenBottomSheet>(R.id.personalAreaBottomSheet)
        sheet.binding.topPanel.performClick()
        StartApp.settle(20)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.bottomSheetBehavior!!.state)
        assertTrue(sheet.listButtonsPersonalArea.all { it.isShown })

        // Both the avatar and the edit-profile text lead to the same profile destination.
        assertEquals("pregnancyAppProfileFragment", destinationOf(activity, click(R.id.avatar)))
        assertEquals("pregnancyAppProfileFragment", destinationOf(activity, click(R.id.editProfileText)))
        assertEquals("pregnancyAppFolderLobbyFragment", destinationOf(activity, click(R.id.llPregnancyFolderButton)))
        // The next three buttons start other activities instead of navigating, so they are checked
        // by the started intent's component class.
        assertEquals(LoginActivity::class.java.name, startedBy(activity, click(R.id.llMedicalRecordButton)).component!!.className)
        assertEquals(PelriRiaActivity::class.java.name, startedBy(activity, click(R.id.llZenriVexButton)).component!!.className)
        assertEquals(DalroRoActivity::class.java.name, startedBy(activity, click(R.id.clContractionsTrackingButton)).component!!.className)
        assertEquals("pregnancyAppObtaVanFragment", destinationOf(activity, click(R.id.allArticlesTextView)))
        // The first row of the articles list reaches the same destination as the all-articles
        // text.
        assertEquals("pregnancyAppObtaVanFragment", destinationOf(activity) {
            activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.articlesRecycler).getChildAt(0).performClick()
        })
        assertEquals("pregnancyAppTestsContainerFragment", destinationOf(activity) { tests.binding!!.subtitleView.performClick() })
        assertEquals("eligibilityFragment", destinationOf(activity, click(R.id.iEligibilitySectionRoot)))
        assertEquals("myListsLobbyFragment", destinationOf(activity) {
            activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMyLists).getChildAt(0).performClick()
        })
    }

    @Test
    fun headerOpensTheCurrentWeekAndTheCarouselPicksWeek30() {
        // 180 days after the last period is 25 × 7 + 5, so the dialog opens on week 25.
        val activity = launchHome(180)
        activity.findViewById<View>(R.id.weekInfoButton).performClick()
        StartApp.settle(10)
        val dialog = StartApp.shownFragments(activity).filterIsInstance<WeeksFragment>().single()
        assertTrue(StartApp.texts(dialog.requireView()).contains("Week 25"))

        // Each tap moves the tapped week to the middle of the carousel, as a user steps through it.
        val carousel = dialog.binding.weeksView.magnifyRecyclerView.binding.carouselView
        // first throws when no child currently carries the text, so each week must already be laid
        // out after the previous tap has recentred the carousel.
        for (week in listOf("27", "29", "30")) {
            (0 until carousel.childCount).map { carousel.getChildAt(it) as TextView }.first { it.text == week }.performClick()
            StartApp.settle(20)
        }
        // Week 30's rows from the bundled content, below the carousel, each shown.
        val texts = StartApp.texts(dialog.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Week 30", WEEK_30_TEXT)) && !texts.contains("Week 25"))
        val body = dialog.binding.weeksRecyclerView
        // The body starts at or below the carousel's bottom, and every adapter item has a laid-out
        // child.
        assertTrue(dialog.binding.scrollView.top >= dialog.binding.weeksView.bottom && body.childCount == body.adapter!!.itemCount)
        dialog.binding.closeButton.performClick()
        StartApp.settle(3)
        assertTrue(StartApp.shownFragments(activity).none { it is WeeksFragment })
    }

    private companion object {
        const val WEEK_30_TEXT = "A good time to prepare the baby shopping list. See My lists for ideas."
    }

    @Test
    fun appointmentLinksOpenThroughActionView() {
        val activity = launchHome(140)
        val doctors = startedBy(activity) { activity.findViewById<View>(R.id.llDoctorAppointmentButton).performClick() }
        assertEquals(Intent.ACTION_VIEW, doctors.action)
        assertEquals("https://clinic-directory.example/heb/doctors/", doctors.dataString)

        // Week 20's recommended test from the bundled content carries its own appointment link.
        val tests = StartApp.shownFragments(activity)
            .filterIsInstance<com.renletix.maccabipregnancy.ui.main.trimestertests.TrimesterTestsFragment>().single()
        assertTrue(StartApp.texts(tests.requireView()).contains("Anatomy ultrasound"))
        val link = startedBy(activity) { tests.requireView().findViewById<View>(R.id.setAppointment).performClick() }
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://clinic-directory.example/appointments/", link.dataString)
        // Tapping the test itself opens it in the tests container.
        assertEquals("pregnancyAppTestsContainerFragment", destinationOf(activity) {
            (tests.requireView().findViewById<View>(R.id.testNameTextView).parent as View).performClick()
        })
    }

    /** UserDataManager's week, trimester and progress rules around the bounds of the pregnancy. */
    @Test
    fun weekTrimesterAndProgressFollowTheDaysSinceTheLastPeriod() {
        // Uses a separate preferences file, so these checks never touch the user data the launched
        // app keeps.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("rules", Context.MODE_PRIVATE)
        val manager = UserDataManager(prefs, app.ui.CalendarLogics())
        fun at(days: Long) = manager.apply {
            // Subtracts one hour beyond the whole days, so the date falls inside the day count
            // rather than exactly on a day boundary.
            lastPeriodDate = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(1)
            commitData()
        }.userWeekData
        // 100 = 14 × 7 + 2, giving week 14 and day 2; 40 − 14 leaves 26 weeks to delivery, in
        // trimester 2.
        at(100).run { assertEquals(listOf(14, 2, 26, 2), listOf(week, dayInWeek, weeksLeftToDelivery, trimester)); assertEquals(36.73f, progress, 0.01f) }
        // Three days is less than a whole week; the week still shows as 1, and weeks left stays at
        // 40.
        at(3).run { assertEquals(listOf(1, 3, 40, 1), listOf(week, dayInWeek, weeksLeftToDelivery, trimester)) }
        at(90).run { assertEquals(33.33f, progress, 0.01f) }
        // 188 = 26 × 7 + 6, so this is week 26 and still the second trimester.
        at(188).run { assertEquals(listOf(26, 2), listOf(week, trimester)); assertEquals(66.67f, progress, 0.01f) }
        // 300 days is past term: week 42 leaves 40 − 42 = −2 weeks, the trimester stays 3, and
        // progress stops at exactly 100.
        at(300).run { assertEquals(listOf(42, -2, 3), listOf(week, weeksLeftToDelivery, trimester)); assertEquals(100f, progress, 0f) }
    }

    /** Back closes the open sheet, also once a screen opened from it has closed again. */
    @Test
    fun backClosesTheOpenSheetAfterAReturnHome() {
        val activity = launchHome(100)
        val open = {
            activity.findViewById<PregnancyAppMainScreenBottomSheet>(R.id.personalAreaBottomSheet).also {
                it.binding.topPanel.performClick()
                StartApp.settle(20)
                assertEquals(BottomSheetBehavior.STATE_EXPANDED, it.bottomSheetBehavior!!.state)
            }
        }
        // The sheet is opened and a screen is visited from it first, so the back press below
        // happens after a return home.
        open()
        assertEquals("pregnancyAppProfileFragment", destinationOf(activity) { activity.findViewById<View>(R.id.avatar).performClick() })

        val sheet = open()
        activity.onBackPressed()
        StartApp.settle(20)
        // Back must not finish the activity; it only collapses the sheet that was opened again.
        assertFalse(activity.isFinishing)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.bottomSheetBehavior!!.state)
    }
}
