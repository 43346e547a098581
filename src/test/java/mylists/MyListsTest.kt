/*
 * Exercises the first list on home's my-lists card. It ticks rows on the first tab and uses the
 * my-list dialog (EligibilityFragment), where an item of one's own is added through
 * UserNameFragment. Items can be deleted there, or the list saved as a PDF into a chosen folder.
 * openBagForYou sets the shared activity field, so it must run before tap, count or openMyList.
 * ShadowPdfDocument makes the saved file a header plus the drawn texts, so the test can read the
 * PDF as plain text. The database is reset after each test.
 */
package mylists

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.mylists3.EligibilityFragment
import app.mylists3.MyListsTabFragment
import app.mylists3.UserNameFragment
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppDataBase
import start.freshDatabase
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import start.launchHome
import java.io.File

/** The "bag for you" list from home's my-lists card, its my-list dialog and its PDF. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class MyListsTest {

    /**
     * Assigned only by openBagForYou. As a lateinit field, it throws if a helper runs first.
     */
    private lateinit var activity: FragmentActivity

    /**
     * Runs freshDatabase after each test, so the folder-file row saved by one test cannot meet the
     * single() query in another.
     */
    @After
    fun forgetDatabase() = freshDatabase()


    private fun openBagForYou() {
        activity = launchHome(100)
        // Child 0 of the my-lists card list is the bag-for-you list opened by every test.
        activity.findViewById<RecyclerView>(R.id.rvMyLists).getChildAt(0).performClick()
        StartApp.settle(10)
    }

    /** Taps the rows at [rows] of the first tab ("Documents"). */
    private fun tap(vararg rows: Int) {
        // Takes the first MyListsTabFragment, the Documents tab. getChildAt indexes laid-out rows,
        // so the tapped rows must be on screen. Each tap toggles a row, so tapping one twice
        // unticks it.
        val list = StartApp.shownFragments(activity).filterIsInstance<MyListsTabFragment>().first().binding!!.recyclerView
        rows.forEach { list.getChildAt(it).performClick(); StartApp.settle(10) }
    }

    /**
     * Reads the count label, for example "(3)". It is empty when nothing is counted.
     */
    private fun count() = activity.findViewById<TextView>(R.id.tvCount).text.toString()

    private fun openMyList(): EligibilityFragment {
        activity.findViewById<View>(R.id.btnMyList).performClick()
        StartApp.settle(10)
        // single() fails unless exactly one my-list dialog is shown.
        return StartApp.shownFragments(activity).filterIsInstance<EligibilityFragment>().single()
    }

    /**
     * Clicks a view inside the dialog and settles, 10 rounds by default.
     */
    private fun EligibilityFragment.click(id: Int, times: Int = 10) {
        requireView().findViewById<View>(id).performClick()
        StartApp.settle(times)
    }

    @Test
    fun tickedItemsAndAnOwnItemAreCountedAndSavedAsAPdfInTheChosenFolder() {
        openBagForYou()
        assertTrue(StartApp.texts(activity.window.decorView).containsAll(listOf("Documents", "For the hospital stay", "ID card")))
        tap(0, 1, 2)
        assertEquals("(3)", count())

        val myList = openMyList()
        myList.click(R.id.btnMyListAdd, 5)
        val keyboard = myList.parentFragmentManager.fragments.filterIsInstance<UserNameFragment>().single()
        // Typing the text and pressing the field's icon adds it as an item. The keyboard dialog is
        // then dismissed by hand.
        keyboard.binding!!.searchInput.setText("כרית הנקה")
        keyboard.binding!!.icon.performClick()
        keyboard.dismiss()
        StartApp.settle(10)
        // Three ticked rows plus the item of one's own give "(4)". The dialog's title carries the
        // same number.
        assertEquals("(4)", count())
        assertTrue(StartApp.texts(myList.requireView()).containsAll(listOf("My lists bag for you (4)", "Insurance details", "כרית הנקה")))

        myList.click(R.id.btnMyListSave, 5)
        // Save opens a bottom sheet of folders. Its row at adapter position 3 is expected to be
        // the applications folder checked below.
        activity.supportFragmentManager.fragments.filterIsInstance<we.BottomSheetSelectionFragment>().single()
            .binding!!.itemList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        StartApp.settle(20)
        // getAllItems is read on the io scheduler and awaited. single() requires exactly one saved
        // file.
        val stored = PregnancyAppDataBase.getInstance(activity.application).folderFileDataDao().getAllItems()
            .subscribeOn(Schedulers.io()).blockingGet().single()
        assertEquals("My lists bag for you" to activity.getString(R.string.pregnancy_folder_category_applications),
            stored.displayName to stored.folder)
        val pdf = File(stored.absolutePath).readText()
        // The PDF must hold the ticked items and the item of one's own, and must not hold a row
        // left unticked.
        assertTrue(pdf, pdf.startsWith("%PDF") && listOf("ID card", "Pregnancy follow-up papers", "Insurance details", "כרית הנקה").all { it in pdf })
        assertTrue("Slippers" !in pdf)
    }

    @Test
    fun untickingAndDeletingEverythingFromTheListEmptyIt() {
        openBagForYou()
        tap(0, 1)
        // Row 0 tapped a second time is unticked, so of two rows ticked only one counts: "(1)".
        tap(0)
        assertEquals("(1)", count())

        val myList = openMyList()
        myList.click(R.id.btnMyListSelectAll)
        myList.click(R.id.btnMyListDelete)
        // After select-all and delete the count label is empty, and the title loses its number.
        assertEquals("", count())
        assertEquals("My lists bag for you", StartApp.texts(myList.requireView()).first())
    }

    @Test
    fun theKeyboardDialogClosedRightAfterOpeningLeavesTheMyListOpen() {
        openBagForYou()
        val myList = openMyList()
        // Only one settle round, so the keyboard dialog is dismissed right after it opens.
        myList.click(R.id.btnMyListAdd, 1)
        myList.parentFragmentManager.fragments.filterIsInstance<UserNameFragment>().single().dismiss()
        StartApp.settle(5)
        assertTrue(myList.parentFragmentManager.fragments.none { it is UserNameFragment })
        assertTrue(myList.isVisible)
    }
}
