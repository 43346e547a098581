package articles

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.articleinfo.ArticleInfoDialogFragment
import app.bmi2.BmiDialogFragment
import app.ui.testinfo.TestInfoDialogFragment
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.domains.articles.article.view.PregnancyAppArticleFragment
import com.renletix.maccabipregnancy.ui.domains.articles.articleslobby.view.PregnancyAppArticlesLobbyFragment
import com.renletix.maccabipregnancy.ui.domains.tests.PregnancyAppRecommendedTestForTrimester
import com.renletix.maccabipregnancy.ui.main.trimestertests.TrimesterTestsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartApp
import start.launchHome

/** Articles, the weight-gain table and the recommended tests, driven from home. */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {

    private fun tap(view: View) {
        view.performClick()
        StartApp.settle(5)
    }

    /** A press of the device's back button. */
    private fun back(activity: FragmentActivity) {
        activity.onBackPressed()
        StartApp.settle(5)
    }

    private fun mainDestination(activity: FragmentActivity): Int? =
        StartApp.navController(activity).currentDestination?.id

    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T =
        StartApp.shownFragments(activity).filterIsInstance<T>().last()

    @Test
    fun lobbyOpensAnArticleWhoseLinkOpensTheLinkedArticle() {
        val activity = launchHome(100)
        tap(activity.findViewById(R.id.allArticlesTextView))
        val lobby = activity.findViewById<RecyclerView>(R.id.articlesRecycler)
        tap(StartApp.row(lobby, "Your first pregnancy visit"))

        // The article's typed blocks: title, date, text, sub-headline, numbered bullets, tip, link.
        val article = shown<PregnancyAppArticleFragment>(activity).requireView()
        assertTrue(StartApp.texts(article).containsAll(listOf("Your first pregnancy visit", "Date prefix05/01/25",
            "What to bring", "2.", "A list of medicines you take", "Write your questions down before the visit so you don't forget them.")))
        tap(StartApp.row(article.findViewById(R.id.rvArticles), "Read next: eating well during pregnancy"))
        val linked = shown<ArticleInfoDialogFragment>(activity).requireView()
        assertTrue(StartApp.texts(linked).toString(), StartApp.texts(linked).containsAll(listOf("Eating well during pregnancy", "Raw or undercooked meat, fish and eggs")))

        // Back from the article pops the articles' own stack: the lobby shows again.
        shown<ArticleInfoDialogFragment>(activity).dismiss()
        back(activity)
        assertTrue(StartApp.shownFragments(activity).any { it is PregnancyAppArticlesLobbyFragment })
    }

    @Test
    fun weightGainLinkOpensTheTableOnTheTabOfTheFetusCountAndKeepsItWhenTurned() {
        val activity = launchHome(100, fetuses = 2)
        tap(activity.findViewById(R.id.allArticlesTextView))
        tap(StartApp.row(activity.findViewById(R.id.articlesRecycler), "Weight gain in pregnancy"))
        val article = shown<PregnancyAppArticleFragment>(activity).requireView()
        tap(StartApp.row(article.findViewById(R.id.rvArticles), "Open the weight gain table"))

        fun assertTwinsTabShown(activity: FragmentActivity) {
            val pager = shown<BmiDialogFragment>(activity).binding!!.pager.getPager() as ViewPager2
            assertEquals(1, pager.currentItem)
            // The twins tab hides the single table's last row and shows its four ranges, none blank.
            val page = (pager.getChildAt(0) as RecyclerView).getChildAt(0) as ViewGroup
            assertEquals(View.GONE, page.findViewById<View>(R.id.bmiIdealGroup).visibility)
            assertEquals(listOf("BMI under 18.5", "BMI 25-29.9", "BMI 18.5-24.9", "BMI 30 and over"), titles(page))
        }
        assertTwinsTabShown(activity)
        // Turned with the table open, the screen comes back with the table, whose twins tab still
        // shows the twins ranges.
        val turned = StartApp.controller.recreate().get() as FragmentActivity
        StartApp.settle(10)
        tap(shown<BmiDialogFragment>(turned).binding!!.tabLayout.getTabAt(1)!!.view)
        assertTwinsTabShown(turned)
    }

    /** The titles of the table cells shown on [view], row by row. */
    private fun titles(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view.id == R.id.bmiCellTitleTv -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun trimesterListOpensATestAndATestPageLeadsOnAndShares() {
        val activity = launchHome(140)
        tap(shown<TrimesterTestsFragment>(activity).binding!!.subtitleView)
        // The user's trimester (the second) is open; a tap on a test shows its content in a dialog.
        val list = shown<PregnancyAppRecommendedTestForTrimester>(activity)
        assertEquals(View.VISIBLE, list.binding.secondList.visibility)
        assertEquals(View.GONE, list.binding.firstList.visibility)
        tap(list.binding.firstLayout)
        tap(StartApp.row(list.binding.firstList, "Pregnancy confirmation visit").findViewById(R.id.testPanel))
        val info = shown<TestInfoDialogFragment>(activity)
        assertTrue(StartApp.texts(info.requireView()).contains("A list of medicines you take"))
        info.dismiss()
        StartApp.settle(3)
        // The toolbar's arrow on the list returns home.
        tap(activity.findViewById(R.id.flBtnHeader))
        assertEquals(R.id.pregnancyAppMainFragment, mainDestination(activity))

        // Home's test of the week opens its page; the page's link opens the linked test as the next
        // page, whose title the toolbar's share button sends.
        tap(activity.findViewById<View>(R.id.testNameTextView).parent as View)
        val page = StartApp.shownFragments(activity).last().requireView()
        tap(StartApp.row(page.findViewById(R.id.rvTests), "Next: glucose test"))
        assertTrue(StartApp.texts(StartApp.shownFragments(activity).last().requireView()).contains("Ask your clinic how to prepare for the test."))
        tap(activity.findViewById(R.id.shareButton))
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Glucose test", share.getStringExtra(Intent.EXTRA_TEXT))

        // The arrow on the linked page returns to the page that linked it, and there returns home.
        tap(activity.findViewById(R.id.flBtnHeader))
        assertTrue(StartApp.texts(activity.window.decorView).contains("Next: glucose test"))
        tap(activity.findViewById(R.id.flBtnHeader))
        assertEquals(R.id.pregnancyAppMainFragment, mainDestination(activity))
    }
}
