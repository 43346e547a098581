package home

import android.content.Context
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import com.renletix.maccabipregnancy.ui.main.view.PregnancyAppMainFragment
import com.renletix.maccabipregnancy.ui.registration.intro.view.PAIntroAdditionalPregnancyFragment
import com.renletix.maccabipregnancy.ui.view.PregnancyAppMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StartApp
import start.StubServerProcess
import java.util.concurrent.TimeUnit

/** J2 and J5: a registered user is routed home and sees her week; a stale pregnancy is reset. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /** Seeds the prefs UserDataManager reads (AppComponent builds it on "obnetec_online"). */
    private fun seed(daysSinceLastPeriod: Long) {
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("obnetec_online", Context.MODE_PRIVATE).edit()
            .putLong(UserDataManager.PREGNANCY_APP_LAST_PERIOD_DATE_KEY,
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysSinceLastPeriod))
            .putString(UserDataManager.PREGNANCY_APP_USER_NAME_KEY, "דנה")
            .putInt(UserDataManager.PREGNANCY_APP_NUM_OF_OBVATIA_KEY, 1)
            .commit()
    }

    @Test
    fun registeredUserSeesWeek14AtHome() {
        seed(100)
        StubServerProcess.start()
        val activity = StartApp.launch()

        assertEquals(PregnancyAppMainActivity::class.java, activity.javaClass)
        val fragments = StartApp.shownFragments(activity)
        assertTrue(fragments.toString(), fragments.any { it is PregnancyAppMainFragment })
        val texts = StartApp.texts(activity.window.decorView)
        // J5 for 100 days since the last period: week 14 (day 2), 26 weeks left; and her name.
        assertTrue(texts.toString(), texts.any { Regex("\\b14\\b").containsMatchIn(it) })
        assertTrue(texts.toString(), texts.any { Regex("\\b26\\b").containsMatchIn(it) })
        assertTrue(texts.toString(), texts.any { it.contains("דנה") })
    }

    /** J2: a last period 336 days old or more resets the stored pregnancy and offers an additional one. */
    @Test
    fun lastPeriodOlderThan336DaysResetsAndOffersAdditionalPregnancy() {
        seed(336)
        StubServerProcess.start()
        val activity = StartApp.launch()

        val prefs = activity.getSharedPreferences("obnetec_online", Context.MODE_PRIVATE)
        assertEquals(0L, prefs.getLong(UserDataManager.PREGNANCY_APP_LAST_PERIOD_DATE_KEY, -1))
        assertTrue(prefs.getBoolean(UserDataManager.PREGNANCY_APP_HAS_USER_INITIATED_END_OF_PREGNANCY_KEY, false))
        val fragments = StartApp.shownFragments(activity)
        assertTrue(fragments.toString(), fragments.any { it is PAIntroAdditionalPregnancyFragment })
    }
}
