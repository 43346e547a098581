/*
 * Checks the first launch: the app ends on PregnancyAppMainActivity showing the onboarding intro,
 * with bundled content loaded into Room. It also checks that the parser files an item with no
 * listed week under week 0.
 */
package start

import com.google.gson.Gson
import com.renletix.maccabipregnancy.database.PregnancyAppDataBase
import com.renletix.maccabipregnancy.database.PregnancyAppDataParser
import com.renletix.maccabipregnancy.database.model.PregnancyAppDomainData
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
        // Counts rows directly through Room's open helper; any row at all shows the first-run load
        // finished before launch returned.
        PregnancyAppDataBase.getInstance(activity).openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM contentData").use {
                it.moveToFirst()
                assertTrue(it.getInt(0) > 0)
            }
    }

    /** The first-run load parses the bundled content; an item that lists no week still loads, under week 0. */
    @Test
    fun anItemThatListsNoWeekLoadsUnderWeekZero() {
        // A parent item, 1125, holds two children: one with an empty weeks list and one listing
        // week 5.
        val json = """{"content": [{"id": 1125, "content": [], "children": [
            {"id": 7, "meta": {"weeks": [], "title": "About"}, "content": [{"index": 0, "type": "Text", "text": "Hello"}]},
            {"id": 8, "meta": {"weeks": [{"week_number": 5, "week_index": 0}], "title": "Week 5"}, "content": [{"index": 0, "type": "Text", "text": "Hi"}]}]}]}"""
        // The third element of parseAllData's result is the list of content items checked here.
        val content = PregnancyAppDataParser().parseAllData(Gson().fromJson(json, PregnancyAppDomainData::class.java).content).third
        // Item 7 lists no week and gets 0, item 8 keeps week 5, and the parent 1125 is not among
        // the items.
        assertEquals(listOf(7 to 0, 8 to 5), content.map { it.itemId to it.weekNumber })
    }
}
