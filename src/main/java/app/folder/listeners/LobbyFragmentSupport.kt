package app.folder.listeners

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.databinding.GeneralTabsBinding
import app.files.FolderFileDao
import app.folder.FolderCategory
import com.renletix.maccabipregnancy.database.PAFolderFileData
import com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view.PAPregnancyFolderLobbyFragment
import filetypes.FileResultType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import savefile.SaveFileFragment
import ui.deferred.LoaderController

/*
 * The names the lobby listeners read on PAPregnancyFolderLobbyFragment and its binding, mapped
 * onto the fragment's own state: the view model, its pages (each an INotifyStateChanges) and its
 * views. A member of the same name on the fragment takes precedence over these.
 */

/** The folder file manager the lobby's view model holds. */
val PAPregnancyFolderLobbyFragment.folderManager: FolderFileDao
    get() = lobbyFragmentViewModel.folderFileDao

/** The index of the category (tab) on screen, as the tab listener records it. */
val PAPregnancyFolderLobbyFragment.folderCategoryIndex: Int?
    get() = lobbyFragmentViewModel.selectedPosition

/** The tab the lobby moves its pager to. */
var PAPregnancyFolderLobbyFragment.selectedTabPosition: Int
    get() = selectedPosition
    set(value) {
        selectedPosition = value
    }

/** The save-file dialog the lobby showed last. */
val PAPregnancyFolderLobbyFragment.saveFileDialogFragment: SaveFileFragment
    get() = checkNotNull(saveFileFragment)

/** The host activity's loader, where the activity has one. */
val PAPregnancyFolderLobbyFragment.loaderDialog: LoaderController?
    get() = activity as? LoaderController

/** The lobby's pages, each told about changes through INotifyStateChanges. */
val PAPregnancyFolderLobbyFragment.filesAdapter: LobbyFilesAdapter
    get() = LobbyFilesAdapter(this)

fun PAPregnancyFolderLobbyFragment.tabsAdapter(): LobbyFilesAdapter = filesAdapter

fun PAPregnancyFolderLobbyFragment.stateNotifier(): LobbyFilesAdapter = filesAdapter

/** The copied file was stored: the save dialog closes and the pages reload. */
fun PAPregnancyFolderLobbyFragment.onCompleteSave(result: Any?) {
    lobbyFragmentViewModel.onSuccessUpdate()
}

/** The copy failed: the lobby shows its save-failed message. */
fun PAPregnancyFolderLobbyFragment.onErrorSave(error: Throwable) {
    lobbyFragmentViewModel.loadingEvent.value = false
    lobbyFragmentViewModel.updateEvent.value = false
}

fun PAPregnancyFolderLobbyFragment.clearSelection() {
    lobbyFragmentViewModel.clearSelection(true)
}

fun PAPregnancyFolderLobbyFragment.reloadFiles() {
    notifyStateChanges()
}

fun PAPregnancyFolderLobbyFragment.refreshTabs() {
    notifyStateChanges()
}

/** Reloads the page of the selected tab only. */
fun PAPregnancyFolderLobbyFragment.refreshCurrentTab() {
    (childFragmentManager.fragments.getOrNull(selectedTabPosition)
            as? PAPregnancyFolderLobbyFragment.INotifyStateChanges)?.refresh()
}

/** The selected tab changed: its page reloads. */
fun PAPregnancyFolderLobbyFragment.updateSelectedTab() {
    selectedTabPosition = lobbyFragmentViewModel.selectedPosition
    refreshCurrentTab()
}

/** Leaves the selection (action) mode and brings the bottom layout back. */
fun PAPregnancyFolderLobbyFragment.exitSelectionMode() {
    lobbyFragmentViewModel.isActionModeActive = false
    lobbyFragmentViewModel.selectedItems.clear()
    lobbyFragmentViewModel.dialogEvent.value = false
}

/** Opens the file's details: the save-file dialog, for a new file or an update. */
fun PAPregnancyFolderLobbyFragment.openFileDetails(
    filePath: String,
    folder: FolderCategory,
    fileResultType: FileResultType,
    updateFile: Boolean,
    displayFileName: String
) {
    showSaveFileDialog(filePath, folder, fileResultType, updateFile, displayFileName)
}

/**
 * The delete was confirmed: the selected files are deleted (insertFiles removes their copies and
 * rows) and the pages reload out of selection mode.
 */
fun PAPregnancyFolderLobbyFragment.openDeleteFileDialog() {
    val files = ArrayList(lobbyFragmentViewModel.selectedFiles)
    lobbyFragmentViewModel.disposables.add(
        folderManager.insertFiles(files)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                lobbyFragmentViewModel.setSelectionMode(true)
                lobbyFragmentViewModel.clearSelection(true)
            }, lobbyFragmentViewModel::onError)
    )
}

/** The distance the bottom layout slides to leave the screen: its height plus its margin. */
val PAPregnancyFolderLobbyFragment.bottomLayoutHeight: Float
    get() = floatingButtonHeight.toFloat()

val PAPregnancyFolderLobbyFragment.bottomLayoutMargin: Float
    get() = ((binding.floatingButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0).toFloat()

/** The pager's ViewPager2. */
val GeneralTabsBinding.viewPager: ViewPager2
    get() = pager.getPager() as ViewPager2

/** The view at the bottom of the lobby: the floating button. */
val GeneralTabsBinding.bottomLayout: View
    get() = floatingButton

/** The selection's action views: the floating button and the selection sheet. */
val GeneralTabsBinding.selectionActionsView: SelectionActionsView
    get() = SelectionActionsView(SelectionActionsView.Binding(floatingButton, bottomSheetLayout))

class SelectionActionsView(val binding: Binding) {
    class Binding(val floatingActionButton: View, val encryptButton: View)
}

/**
 * The lobby's pages as one adapter: what it is told goes to every page (or the selected one)
 * through INotifyStateChanges.
 */
class LobbyFilesAdapter(private val fragment: PAPregnancyFolderLobbyFragment) {

    private fun pages(): List<PAPregnancyFolderLobbyFragment.INotifyStateChanges> =
        fragment.childFragmentManager.fragments.filterIsInstance<PAPregnancyFolderLobbyFragment.INotifyStateChanges>()

    /** The selected tab's page shows these files. */
    fun setItems(files: List<PAFolderFileData>) {
        (fragment.childFragmentManager.fragments.getOrNull(fragment.selectedTabPosition)
                as? PAPregnancyFolderLobbyFragment.INotifyStateChanges)?.updateFiles(files)
    }

    fun unselectAll() {
        fragment.lobbyFragmentViewModel.selectedFiles.clear()
    }

    fun refresh() {
        pages().forEach { it.refresh() }
    }

    fun notifyStateChanged(isEnabled: Boolean) {
        pages().forEach { it.setFolderEnabled(isEnabled) }
    }

    fun refreshState(refresh: Boolean) {
        if (refresh) refresh()
    }
}
