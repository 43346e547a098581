/*
 * Drives the pregnancy folder from home's folder button under Robolectric. Each test hands the
 * add-file sheet a file through the app's FileProvider and answers the picker's result. It then
 * checks two things: what shows on screen (the save dialog, refusal dialogs, toasts, the tab's
 * rows) and the rows stored in the Room database. Every click in the helpers is followed by
 * StartApp.settle before the next lookup, so the sheets, dialogs and popups that click opens can
 * be found. Since several tests call single() on rows(), each test must start without rows left by
 * an earlier one.
 */
package folder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.folder.ui.FolderActionListener
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PAFolderFileData
import com.renletix.maccabipregnancy.database.PregnancyAppDataBase
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import savefile.SaveFileFragment
import start.StartApp
import start.freshDatabase
import start.launchHome
import java.io.File

/** The folder lobby and its row actions, and adding a file, from home's folder button. */
@RunWith(RobolectricTestRunner::class)
class FolderTest {

    /**
     * Set only by openFolder, and every helper reads it, so openFolder must run first in each
     * test; reading it earlier throws Kotlin's UninitializedPropertyAccessException.
     */
    private lateinit var activity: FragmentActivity

    /**
     * Runs freshDatabase after every test, so the next test's rows().single() finds only the file
     * that test added.
     */
    @After
    fun forgetDatabase() = freshDatabase()

    /**
     * Home is launched 100 days after the last period, then the folder button opens the lobby that
     * the other helpers work on.
     */
    private fun openFolder() {
        activity = launchHome(100)
        activity.findViewById<View>(R.id.llPregnancyFolderButton).performClick()
        StartApp.settle(5)
    }


    /** A file another app hands over, as a content URI. */
    private fun shared(name: String, write: (File) -> Unit) =
        File(activity.cacheDir, "downloads/$name").apply { parentFile!!.mkdirs(); write(this) }
            .let { FileProvider.getUriForFile(activity, "com.renletix.maccabipregnancy.fileprovider", it) }

    /**
     * Opens the add-file sheet, taps its row at [row] and answers the picker with [uri], or, with
     * no [uri], closes it without a result. Returns the picker's intent.
     */
    private fun pick(row: Int, uri: android.net.Uri?): Intent {
        activity.findViewById<View>(R.id.floatingActionButton).performClick()
        StartApp.settle(5)
        // The sheet is found by its tag. Its root view is itself the RecyclerView, so the row
        // argument is an adapter position: 1 is the gallery, 2 the camera and 3 the files picker
        // in these tests.
        val sheet = activity.supportFragmentManager.findFragmentByTag("addFileDialog") as DialogFragment
        (sheet.requireView() as RecyclerView).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        StartApp.settle(2)
        // The tapped row must have started an activity for result; the answer is delivered to that
        // same request intent, so the app's result handler for that request runs.
        val request = shadowOf(activity).nextStartedActivityForResult
        // RESULT_OK carries the URI as the result's data. A cancel carries no data at all, as a
        // picker or camera closed by the user does.
        if (uri != null) shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        else shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        StartApp.settle(10)
        return request.intent
    }

    /**
     * Null when no save dialog is showing, which is how the refusal tests and the cancelled camera
     * test see that nothing was offered.
     */
    private fun saveDialog() = activity.supportFragmentManager.findFragmentByTag("dialog") as SaveFileFragment?

    /** Names the file in the save dialog, picks the category at [category] if given, and saves. */
    private fun save(name: String, category: Int?) {
        val dialog = saveDialog()!!
        dialog.fileNameFragment.binding!!.inputField.setText(name)
        if (category != null) {
            dialog.dialog!!.findViewById<View>(R.id.flCategories).performClick()
            StartApp.settle(5)
            // The category sheet is found by type, so single() fails if none, or more than one, is
            // attached.
            activity.supportFragmentManager.fragments.filterIsInstance<we.TestBottomSheetSelectionFragment>().single()
                .binding!!.itemList.findViewHolderForAdapterPosition(category)!!.itemView.performClick()
            StartApp.settle(5)
        }
        // The longer settle gives the save time to finish; afterwards the row's file holds the
        // picked bytes, as the first test checks.
        dialog.dialog!!.findViewById<View>(R.id.bSaveButton).performClick()
        StartApp.settle(15)
    }

    /**
     * Reads the DAO on the io scheduler and blocks the test thread until the query ends, since
     * Room rejects queries on the main thread unless told otherwise.
     */
    private fun rows(): List<PAFolderFileData> = PregnancyAppDataBase.getInstance(activity.application).folderFileDataDao()
        .getAllItems().subscribeOn(Schedulers.io()).blockingGet()

    /** The rows of the tab on screen. */
    private fun shownPage(): FolderActionListener = StartApp.shownFragments(activity).filterIsInstance<FolderActionListener>()
        .single { it.binding!!.recyclerView.let { list -> list.isShown && list.globalVisibleRect(android.graphics.Rect()) } }

    /**
     * getGlobalVisibleRect is false for a view with no visible area. So when more than one tab's
     * fragment is attached, shownPage's single() keeps only the one whose list is actually on
     * screen.
     */
    private fun View.globalVisibleRect(rect: android.graphics.Rect) = getGlobalVisibleRect(rect)

    /** Long-presses the first row of the tab on screen and picks [item] from its menu. */
    private fun rowMenu(item: Int) {
        // The long press builds the row's popup. The test then calls the popup's listener directly
        // with the item found by id, so the app's menu handling runs without a real menu on
        // screen.
        shownPage().binding!!.recyclerView.getChildAt(0).performLongClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        StartApp.settle(5)
    }

    /**
     * Maps a category index to its FolderCategory title, the string a stored row keeps as its
     * folder. For example, a save with category 1 must leave row.folder equal to tab(1).
     */
    private fun tab(category: Int) = activity.getString(app.folder.FolderCategory.values()[category].titleResId)

    @Test
    fun addsAPdfFromFilesUnderItsNameInTheChosenCategory() {
        openFolder()
        // Files over 6 MB and kinds the folder doesn't keep are refused before the save dialog.
        pick(3, shared("scan.pdf") { it.writeBytes(ByteArray(7 * 1024 * 1024)) })
        // The oversized file gets no save dialog; the refusal appears as a dialog whose text
        // includes the size title.
        assertNull(saveDialog())
        assertTrue(StartApp.texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(activity.getString(R.string.pregnancy_folder_file_size_not_supported_dialog_title)))
        ShadowDialog.getLatestDialog().dismiss()
        // A text file is refused in a different way, by a toast rather than a dialog.
        pick(3, shared("notes.txt") { it.writeText("notes") })
        assertNull(saveDialog())
        assertEquals(activity.getString(R.string.file_type_not_supported), ShadowToast.getTextOfLatestToast())

        // A minimal PDF is accepted, and the dialog's name field starts as the file name without
        // its extension: "blood.pdf" gives "blood".
        pick(3, shared("blood.pdf") { it.writeText("%PDF-1.4\n%%EOF\n") })
        assertEquals("blood", saveDialog()!!.fileNameFragment.binding!!.inputField.text.toString())
        save("בדיקת דם", category = 1)

        val row = rows().single()
        assertEquals("בדיקת דם" to tab(1), row.displayName to row.folder)
        assertEquals("%PDF-1.4\n%%EOF\n", File(row.absolutePath).readText())
        // A PDF gets an empty thumbnail path; the image test below expects a real thumbnail file
        // instead.
        assertEquals("", row.thumbnailPath)
        assertNull(saveDialog())
        assertEquals(listOf("בדיקת דם"), StartApp.texts(shownPage().requireView()))
    }

    @Test
    fun aGalleryImageGetsAThumbnailAndItsRowIsRenamedMovedSharedAndDeleted() {
        openFolder()
        val photo = shared("ultrasound.png") { file ->
            file.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        pick(1, photo)
        // With no category picked, the file lands in the first tab, tab(0).
        save("סקירה", category = null)
        val stored = rows().single()
        assertEquals("סקירה" to tab(0), stored.displayName to stored.folder)
        assertTrue(File(stored.thumbnailPath!!).exists())
        assertEquals(View.VISIBLE, shownPage().requireView().findViewById<View>(R.id.ivFolderItemThumbnail).visibility)
        // A tap opens the file in a viewer.
        shownPage().binding!!.recyclerView.getChildAt(0).performClick()
        StartApp.settle(5)
        assertEquals("image/*", shadowOf(activity).nextStartedActivity.let { it.action + it.type }.removePrefix(Intent.ACTION_VIEW))

        // Renaming reuses the same save dialog, so save() types the new name and saves again
        // without a category.
        rowMenu(R.id.pregnancy_folder_menu_edit_name)
        save("סקירת מערכות", category = null)
        assertEquals("סקירת מערכות" to tab(0), rows().single().let { it.displayName to it.folder })

        rowMenu(R.id.pregnancy_folder_menu_switch_category)
        // Moving a row uses BottomSheetSelectionFragment, a different sheet class from the one
        // save() picks categories in; position 2 moves the file to tab(2).
        activity.supportFragmentManager.fragments.filterIsInstance<we.BottomSheetSelectionFragment>().single()
            .binding!!.itemList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        StartApp.settle(10)
        assertEquals(tab(2), rows().single().folder)
        assertEquals(listOf("סקירת מערכות"), StartApp.texts(shownPage().requireView()))

        // The chooser wraps an ACTION_SEND_MULTIPLE intent that holds exactly one stream, the
        // row's file.
        rowMenu(R.id.pregnancy_folder_menu_share)
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        assertEquals(1, send.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.size)

        rowMenu(R.id.pregnancy_folder_menu_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
        StartApp.settle(10)
        assertTrue(rows().isEmpty())
        // stored was read before the delete, so its paths still name the removed file and its
        // thumbnail; both must be gone from disk.
        assertFalse(File(stored.absolutePath).exists() || File(stored.thumbnailPath!!).exists())
    }

    /** A camera closed without a photo leaves nothing to save. */
    @Test
    fun aCameraClosedWithoutAPhotoOffersNothingToSave() {
        openFolder()
        // Row 2 is the camera. The permission is granted first, and the returned picker intent
        // must be an image capture request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pick(2, null).action)
        assertNull(saveDialog())
    }

    @Test
    fun aFileOfSixAndAHalfMegabytesIsRefused() {
        openFolder()
        // 6 × 1024 × 1024 + 512 × 1024 = 6,815,744 bytes, half a megabyte above six: this is
        // refused as well, with the same size dialog.
        pick(3, shared("scan.pdf") { it.writeBytes(ByteArray(6 * 1024 * 1024 + 512 * 1024)) })
        assertNull(saveDialog())
        assertTrue(StartApp.texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(activity.getString(R.string.pregnancy_folder_file_size_not_supported_dialog_title)))
    }
}
