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

    /** What the header menu acts on when its action is confirmed. */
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
    var currentMenuAction: MenuAction = MenuAction.FILTER
    var isActionModeActive: Boolean = false
    val menuVisible = MutableLiveData<Any?>()

    // Tabs
    var tabTitles: List<String> = emptyList()
    var selectedPosition: Int = 0
    var selectedTabIndex: Int = 0
    var needsReset: Boolean = false
    var hasFolderUpdates: Boolean = false
    val cachedSections: MutableMap<Int, Any?> = HashMap()

    // Selection
    val selectedFiles: MutableList<PAFolderFileData> = ArrayList()
    val selectedItems: MutableList<Any> = ArrayList()
    val selectedItemsData = MutableLiveData<Any?>()
    var selectedCount: Int = 0
    var isSelectionActive: Boolean = false
    var selectionModeActive: Boolean = false
    @set:JvmName("setIsSelectionMode")
    var isSelectionMode: Boolean = false
    var floatingButtonVisible: Boolean = false
    var encryptButtonVisible: Boolean = false
    val selectionData = MutableLiveData<Any?>()
    val folderUpdate = MutableLiveData<FolderUpdate>()

    // Loading and errors
    val isLoading = MutableLiveData<Any?>()
    val hasError = MutableLiveData<Any?>()
    val loadingLiveData = MutableLiveData<Any?>()
    val loadingLive = MutableLiveData<Any?>()
    val loadingEvent = SingleLiveEvent<Any?>()
    val errorEvent = SingleLiveEvent<Any?>()
    val errorEvent2 = SingleLiveEvent<Any?>()

    // Events
    val dialogEvent = SingleLiveEvent<Any?>()
    val actionEvent = SingleLiveEvent<Any?>()
    val viewModeEvent = SingleLiveEvent<Any?>()
    val updateEvent = SingleLiveEvent<Any?>()
    val tabEvent = SingleLiveEvent<Any?>()
    val sortEvent = SingleLiveEvent<Any?>()
    val shareEvent = SingleLiveEvent<Any?>()
    val searchEvent = SingleLiveEvent<Any?>()
    val resetEvent = SingleLiveEvent<Any?>()
    val renameEvent = SingleLiveEvent<Any?>()
    val refreshEvent = SingleLiveEvent<Any?>()
    val pendingEvent = SingleLiveEvent<Any?>()
    val openEvent = SingleLiveEvent<Any?>()
    val navigationEvent = SingleLiveEvent<Any?>()
    val moveEvent = SingleLiveEvent<Any?>()
    val infoEvent = SingleLiveEvent<Any?>()
    val folderEvent = SingleLiveEvent<Any?>()
    val emptyEvent = SingleLiveEvent<Any?>()
    val dismissEvent = SingleLiveEvent<Any?>()
    val deleteEvent = SingleLiveEvent<Any?>()
    val countEvent = SingleLiveEvent<Any?>()
    val completeEvent = SingleLiveEvent<Any?>()
    val closeEvent = SingleLiveEvent<Any?>()
    val tabSelectedEvent = SingleLiveEvent<Any?>()
    val deleteDialogEvent = SingleLiveEvent<Any?>()
    val selectedFilesEvent = SingleLiveEvent<Any?>()
    val actionsEnabledEvent = SingleLiveEvent<Any?>()
    val selectionClearEvent = SingleLiveEvent<Any?>()
    val positionEvent = SingleLiveEvent<Any?>()
    val saveFileEvent = SingleLiveEvent<Any?>()
    val openFileEvent = SingleLiveEvent<Any?>()
    val unsupportedFileEvent = SingleLiveEvent<Any?>()
    val selectedFileEvent = SingleLiveEvent<Any?>()
    val fileTooLargeEvent = SingleLiveEvent<Any?>()
    val fileActionEvent = SingleLiveEvent<Any?>()
    val shareFilesEvent = SingleLiveEvent<Any?>()
    val selectionModeEvent = SingleLiveEvent<Any?>()

    /** Shows or hides the header menu. */
    fun setMenuEnabled(enabled: Boolean) {
        // Kept as state only: the lobby observes menuVisible for an opened file, not a flag.
        menuEnabledState = enabled
    }

    var menuEnabledState: Boolean = false

    /** Enters or leaves the action mode; leaving it can also drop the picked items. */
    fun setActionMode(active: Boolean, clearItems: Boolean) {
        isActionModeActive = active
        if (clearItems) {
            selectedItems.clear()
        }
        // The lobby shows the picked action's text and icon in its selection sheet, expanded while
        // the action mode runs (active false enters it, as the menu click calls it).
        viewModeEvent.value = FolderUpdate(titleResId, iconResId, !active)
    }

    /** Records the selection counts and whether anything is selected. */
    fun setSelectionState(count: Int, total: Int, active: Boolean) {
        selectedCount = count
        isSelectionActive = active
        // The lobby clears its selection on this event.
        selectionData.value = null
    }

    /** Publishes which selection buttons show and whether any file stays selected. */
    fun updateSelectionState(floatingVisible: Boolean, encryptVisible: Boolean, hasSelection: Boolean) {
        floatingButtonVisible = floatingVisible
        encryptButtonVisible = encryptVisible
        isSelectionActive = hasSelection
        actionsEnabledEvent.value = hasSelection
    }

    /** Turns the selection mode on or off. */
    fun setSelectionMode(enabled: Boolean) {
        isSelectionMode = enabled
        selectionModeActive = enabled
        selectionModeEvent.value = enabled
    }

    /** Drops the selected files; with exit set, the selection mode ends too. */
    fun clearSelection(exit: Boolean) {
        selectedFiles.clear()
        if (exit) {
            isSelectionMode = false
            selectionModeActive = false
        }
        selectionClearEvent.value = null
    }

    /** Shows the header text and icon of the folder counts. */
    fun updateFolderCounts(textResId: Int, iconResId: Int, expanded: Boolean) {
        folderUpdate.value = FolderUpdate(textResId, iconResId, expanded)
        // The lobby's selection sheet follows the same update.
        viewModeEvent.value = folderUpdate.value
    }

    /** Publishes the article counts of the selected tab. */
    fun updateArticleCounts(count: Int, total: Int, loading: Boolean) {
        // The lobby shows its loader from this event.
        countEvent.value = loading
        loadingLiveData.value = loading
    }

    /** Asks the tabs to reload their items, marking whether the folder has updates. */
    fun refreshItems(hasUpdates: Boolean, clear: Boolean) {
        hasFolderUpdates = hasUpdates
        if (clear) {
            cachedSections.clear()
        }
        // The lobby moves its pager to the posted tab: the tabs reload on the one on screen.
        refreshEvent.value = selectedPosition
    }

    /** Reloads the lobby. */
    fun reload(force: Boolean) {
        refreshItems(hasFolderUpdates, force)
    }

    /** Resets the article lists once; the reset is then no longer needed. */
    fun resetArticles(refresh: Boolean, clear: Boolean) {
        needsReset = false
        refreshItems(refresh, clear)
    }

    /** A renamed or moved file was stored. */
    fun onSuccessUpdate() {
        loadingEvent.value = false
        refreshItems(true, false)
    }

    fun onErrorUpdate(error: Throwable) {
        loadingEvent.value = false
        errorEvent.value = error
    }

    /** The selected files went to the tab at position. */
    fun onFilesMoved(position: Int) {
        clearSelection(true)
        moveEvent.value = position
    }

    fun onError(error: Throwable) {
        errorEvent.value = error
    }

}
