package home

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import com.renletix.maccabipregnancy.ui.main.view.PregnancyAppMainFragment
import com.renletix.maccabipregnancy.ui.registration.intro.view.PAIntroAdditionalPregnancyFragment
import com.renletix.maccabipregnancy.ui.view.PregnancyAppMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartApp
import start.StubServerProcess
import start.seedRegisteredUser

/** A registered user is routed home and sees her week; a stale pregnancy is reset. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun registeredUserSeesWeek14AtHome() {
        seedRegisteredUser(100)
        StubServerProcess.start()
        val activity = StartApp.launch()

        assertEquals(PregnancyAppMainActivity::class.java, activity.javaClass)
        val fragments = StartApp.shownFragments(activity)
        assertTrue(fragments.toString(), fragments.any { it is PregnancyAppMainFragment })
        val texts = StartApp.texts(activity.window.decorView)
        // For 100 days since the last period: week 14 (day 2), 26 weeks left; and her name.
        assertTrue(texts.toString(), texts.any { Regex("\\b14\\b").containsMatchIn(it) })
        assertTrue(texts.toString(), texts.any { Regex("\\b26\\b").containsMatchIn(it) })
        assertTrue(texts.toString(), texts.any { it.contains("דנה") })
        // Trimester 2 of 3 is shown, the bar is about 36.7 % full, and the greeting follows the hour.
        val trimesters = listOf(R.id.trimester1TextView, R.id.trimester2TextView, R.id.trimester3TextView)
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), trimesters.map { activity.findViewById<View>(it).visibility })
        val bar = activity.findViewById<View>(R.id.guidelinePercent).layoutParams as ConstraintLayout.LayoutParams
        assertEquals(0.367f, bar.guidePercent, 0.001f)
        val greeting = listOf(R.string.good_morning, R.string.good_afternoon, R.string.good_evening, R.string.good_night)[
            a1.LoginBackgroundHour.fromTime(System.currentTimeMillis()).ordinal]
        assertEquals(activity.getString(greeting) + " דנה", activity.findViewById<TextView>(R.id.greetingTextView).text.toString())
        // The week's articles (at most 4 on home) and tests come from the bundled content; week 14
        // has no recommended test, so the list offers all tests. Three lists are previewed.
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.articlesRecycler).adapter!!.itemCount)
        assertTrue(texts.toString(), texts.contains("Your first pregnancy visit"))
        assertTrue(texts.contains(activity.getString(R.string.pregnancy_app_empty_list_display_all_tests)))
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rvMyLists).adapter!!.itemCount)
    }

    /** A last period 336 days old or more resets the stored pregnancy and offers an additional one. */
    @Test
    fun lastPeriodOlderThan336DaysResetsAndOffersAdditionalPregnancy() {
        seedRegisteredUser(336)
        StubServerProcess.start()
        val activity = StartApp.launch()

        val prefs = activity.getSharedPreferences("obnetec_online", Context.MODE_PRIVATE)
        assertEquals(0L, prefs.getLong(UserDataManager.PREGNANCY_APP_LAST_PERIOD_DATE_KEY, -1))
        assertTrue(prefs.getBoolean(UserDataManager.PREGNANCY_APP_HAS_USER_INITIATED_END_OF_PREGNANCY_KEY, false))
        val fragments = StartApp.shownFragments(activity)
        assertTrue(fragments.toString(), fragments.any { it is PAIntroAdditionalPregnancyFragment })
    }
}
