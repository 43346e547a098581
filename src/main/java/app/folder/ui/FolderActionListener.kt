package app.folder.ui

import androidx.fragment.app.Fragment
import app.folder.FolderCategory
import com.renletix.maccabipregnancy.database.PAFolderFileData
import com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view.PAPregnancyFolderLobbyFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One page of the pregnancy folder lobby: the files of the category named by its "FolderNameKey"
 * argument. Its rows report what the user did through [FolderEvent]. The lobby tells its pages
 * about changes through [PAPregnancyFolderLobbyFragment.INotifyStateChanges].
 */
class FolderActionListener : Fragment(), PAPregnancyFolderLobbyFragment.INotifyStateChanges {

    enum class FolderEvent {
        CHECK_ITEM,
        CLICK_ITEM,
        EDIT_NAME_LONG_PRESS,
        SWITCH_CATEGORY_LONG_PRESS,
        SHARE_LONG_PRESS,
        DELETE_LONG_PRESS,
        ON_DELETE_CLICKED,
        ON_DELETE_FILE_CLICKED,
        ON_DELETE_ENTER_SELECT_MODE_CLICKED,
        ON_SELECT_MODE_ENABLED,
        ON_ZOOM_CLICKED,
        ON_TNS_CLICKED,
        ON_ADD_TO_TNS_CLICKED
    }

    /** The files of this page's category, as last loaded. */
    var files: List<PAFolderFileData> = emptyList()
    @set:JvmName("setIsLoading")
    var isLoading: Boolean = false
    @set:JvmName("setIsFolderEnabled")
    var isFolderEnabled: Boolean = true

    override fun updateFiles(files: List<PAFolderFileData>) {
        this.files = files
    }

    /**
     * Reloads this page's files from the lobby's folder manager; the folder name is the one the
     * files are stored under (the category's title).
     */
    override fun refresh() {
        val lobby = parentFragment as? PAPregnancyFolderLobbyFragment ?: return
        val name = arguments?.getString("FolderNameKey") ?: return
        val folder = getString(FolderCategory.valueOf(name).titleResId)
        setLoading(true)
        lobby.lobbyFragmentViewModel.disposables.add(
            lobby.lobbyFragmentViewModel.folderFileDao.getFilesByFolder(folder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updateFiles(it); onDataLoaded() }, { setLoading(false) })
        )
    }

    override fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    override fun setFolderEnabled(isEnabled: Boolean) {
        isFolderEnabled = isEnabled
    }

    override fun onDataLoaded() {
        setLoading(false)
    }
}
