package start

import com.renletix.maccabipregnancy.database.PregnancyAppDataBase
import com.renletix.maccabipregnancy.ui.onboarding.view.PAOnBoardingIntroFragment
import com.renletix.maccabipregnancy.ui.view.PregnancyAppMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start: splash, first-run data load into Room, then the first-run screen. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    @Test
    fun firstRunOpensOnboardingWithBundledDataInRoom() {
        StubServerProcess.start()
        val activity = StartApp.launch()

        assertEquals(PregnancyAppMainActivity::class.java, activity.javaClass)
        assertTrue(StartApp.shownFragments(activity).any { it is PAOnBoardingIntroFragment })
        PregnancyAppDataBase.getInstance(activity).openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM contentData").use {
                it.moveToFirst()
                assertTrue(it.getInt(0) > 0)
            }
    }
}
