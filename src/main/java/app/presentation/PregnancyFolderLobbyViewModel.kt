package app.presentation

import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.files.FolderFileDao
import app.livedata.SingleLiveEvent
import app.mapping.ErrorMapper
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.database.PAFolderFileData
import io.reactivex.disposables.CompositeDisposable
import updates.FolderUpdate

/**
 * State of the pregnancy folder lobby: the folder manager, the current selection and menu state,
 * and the events the lobby fragment and its listeners post and observe. Events carry whatever
 * their posters set; each observer casts the value it expects.
 */
class PregnancyFolderLobbyViewModel(
    val folderFileDao: FolderFileDao,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {

    /** What the selection sheet's action does when it is pressed (FILTER moves the files). */
    enum class MenuAction {
        FILTER,
        DELETE,
        SHARE
    }

    /** The menu item the user picked before the action mode opened. */
    enum class PregnancyFolderMenuAction {
        SWITCH_CATEGORY,
        SHARE,
        DELETE
    }

    /** The subscriptions the listeners start; disposed with the view model. */
    val disposables: CompositeDisposable = errorHandler

    // Menu and action mode
    var titleResId: Int = 0
    var iconResId: Int = 0
    var pendingAction: PregnancyFolderMenuAction? = null

    /** The picked menu item's action, as the selection sheet's button reads it. */
    val currentMenuAction: MenuAction
        get() = when (pendingAction) {
            PregnancyFolderMenuAction.SHARE -> MenuAction.SHARE
            PregnancyFolderMenuAction.DELETE -> MenuAction.DELETE
            else -> MenuAction.FILTER
        }
    var isActionModeActive: Boolean = false

    // Tabs
    var tabTitles: List<String> = emptyList()
    var selectedPosition: Int = 0
    val selectedTabIndex: Int get() = selectedPosition
    var needsReset: Boolean = false
    var hasFolderUpdates: Boolean = false
    val cachedSections: MutableMap<Int, Any?> = HashMap()

    // Selection
    val selectedFiles: MutableList<PAFolderFileData> = ArrayList()
    val selectedItems: MutableList<Any> = ArrayList()
    var selectedCount: Int = 0
    var isSelectionActive: Boolean = false
    var selectionModeActive: Boolean = false
    @set:JvmName("setIsSelectionMode")
    var isSelectionMode: Boolean = false
    var floatingButtonVisible: Boolean = false
    var encryptButtonVisible: Boolean = false
    val selectionData = MutableLiveData<Any?>()
    val folderUpdate = MutableLiveData<FolderUpdate>()
    val loadingLiveData = MutableLiveData<Any?>()
    val hasError = MutableLiveData<Any?>()

    // Events, each named by its poster; the lobby fragment says which observer handles it.
    val loadingEvent = SingleLiveEvent<Any?>()
    val errorEvent = SingleLiveEvent<Any?>()
    val dialogEvent = SingleLiveEvent<Any?>()
    val actionEvent = SingleLiveEvent<Any?>()
    val viewModeEvent = SingleLiveEvent<Any?>()
    val updateEvent = SingleLiveEvent<Any?>()
    val sortEvent = SingleLiveEvent<Any?>()
    val shareEvent = SingleLiveEvent<Any?>()
    val resetEvent = SingleLiveEvent<Any?>()
    val renameEvent = SingleLiveEvent<Any?>()
    val moveEvent = SingleLiveEvent<Any?>()
    val infoEvent = SingleLiveEvent<Any?>()
    val folderEvent = SingleLiveEvent<Any?>()
    val dismissEvent = SingleLiveEvent<Any?>()
    val tabSelectedEvent = SingleLiveEvent<Any?>()
    val deleteDialogEvent = SingleLiveEvent<Any?>()
    val actionsEnabledEvent = SingleLiveEvent<Any?>()
    val selectionClearEvent = SingleLiveEvent<Any?>()
    val positionEvent = SingleLiveEvent<Any?>()
    val saveFileEvent = SingleLiveEvent<Any?>()
    val openFileEvent = SingleLiveEvent<Any?>()
    val renameFileEvent = SingleLiveEvent<Any?>()
    val unsupportedFileEvent = SingleLiveEvent<Any?>()
    val selectedFileEvent = SingleLiveEvent<Any?>()
    val fileTooLargeEvent = SingleLiveEvent<Any?>()
    val fileActionEvent = SingleLiveEvent<Any?>()
    val shareFilesEvent = SingleLiveEvent<Any?>()
    val selectionModeEvent = SingleLiveEvent<Any?>()

    val deleteEvent = SingleLiveEvent<Any?>()

    /** The loader shows while true. */
    val isLoading: SingleLiveEvent<Any?> get() = loadingEvent
    val loadingLive: SingleLiveEvent<Any?> get() = loadingEvent

    /** The selection the sheet's share button hands on: shared as a row's share is. */
    val selectedFilesEvent: SingleLiveEvent<Any?> get() = shareFilesEvent

    /** Disabled, the folder's pages show their checkboxes for the picked action. */
    fun setMenuEnabled(enabled: Boolean) {
        isSelectionMode = !enabled
        folderEvent.value = enabled
    }

    /** Enters or leaves the action mode; leaving it can also drop the picked items. */
    fun setActionMode(active: Boolean, clearItems: Boolean) {
        isActionModeActive = active
        if (clearItems) {
            selectedItems.clear()
        }
        // The lobby shows the picked action's text and icon in its selection sheet, expanded while
        // the action mode runs (active false enters it, as the menu click calls it).
        updateFolderCounts(titleResId, iconResId, !active)
    }

    /** Records the selection counts and whether anything is selected. */
    fun setSelectionState(count: Int, total: Int, active: Boolean) {
        selectedCount = count
        isSelectionActive = active
        // The lobby clears its selection on this event.
        selectionData.value = null
    }

    /** Records which selection buttons show and whether any file stays selected. */
    fun updateSelectionState(floatingVisible: Boolean, encryptVisible: Boolean, hasSelection: Boolean) {
        floatingButtonVisible = floatingVisible
        encryptButtonVisible = encryptVisible
        isSelectionActive = hasSelection
        actionsEnabledEvent.value = hasSelection
    }

    /** Enabled, the folder's pages leave selection mode (as after an action). */
    fun setSelectionMode(enabled: Boolean) {
        selectionModeActive = !enabled
        setMenuEnabled(enabled)
    }

    /** Drops the selected files; the pages reload without checks. */
    fun clearSelection(exit: Boolean) {
        selectedFiles.clear()
        if (exit) {
            isSelectionMode = false
            selectionModeActive = false
        }
        selectionClearEvent.value = null
    }

    /** Shows the action sheet's text and icon, expanded or hidden. */
    fun updateFolderCounts(textResId: Int, iconResId: Int, expanded: Boolean) {
        folderUpdate.value = FolderUpdate(textResId, iconResId, expanded)
        viewModeEvent.value = folderUpdate.value
    }

    /** The selected tab changed: the lobby's loader follows [loading]. */
    fun updateArticleCounts(count: Int, total: Int, loading: Boolean) {
        loadingEvent.value = loading
        loadingLiveData.value = loading
    }

    /** Records whether the folder on screen has files; the pages reload themselves. */
    fun refreshItems(hasUpdates: Boolean, clear: Boolean) {
        hasFolderUpdates = hasUpdates
        if (clear) {
            cachedSections.clear()
        }
    }

    fun reload(force: Boolean) {
        refreshItems(hasFolderUpdates, force)
    }

    /** Resets the lists once; the reset is then no longer needed. */
    fun resetArticles(refresh: Boolean, clear: Boolean) {
        needsReset = false
        refreshItems(refresh, clear)
    }

    /** A file was stored, renamed or moved: the save dialog closes and the pages reload. */
    fun onSuccessUpdate() {
        loadingEvent.value = false
        renameEvent.value = null
    }

    /** A rename or move failed: the lobby says so. */
    fun onErrorUpdate(error: Throwable) {
        loadingEvent.value = false
        updateEvent.value = true
    }

    /** The selected files went to the tab at position: the lobby shows that tab. */
    fun onFilesMoved(position: Int) {
        clearSelection(true)
        moveEvent.value = position
    }

    fun onError(error: Throwable) {
        errorEvent.value = error
    }

}
