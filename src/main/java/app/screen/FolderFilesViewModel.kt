package app.screen

import app.error.ErrorManager
import app.errormapping.ErrorMapper
import app.files.FolderFileDao
import app.folder.FolderUpdate
import app.folder.ui.FolderActionListener
import app.livedata.SingleLiveEvent2
import app.observers.CallbackObserver
import app.scheduling.WorkSchedulers
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.database.PAFolderFileData
import schedulers.MainSchedulers

/**
 * Loads the files of one folder and exposes them and the UI state as one-shot events.
 */
class FolderFilesViewModel
    constructor(
        val pregnancyFolderFileManager: FolderFileDao,
        errorManager: ErrorManager,
        errorMapper: ErrorMapper
    ) : BaseViewModel(errorManager, errorMapper) {

    val isLoading = SingleLiveEvent2<Boolean>()
    val refreshEvent = SingleLiveEvent2<Void>()
    val files = SingleLiveEvent2<List<PAFolderFileData>>()
    val isSelectionMode = SingleLiveEvent2<Boolean>()
    val folderSelection = SingleLiveEvent2<Pair<String, Int>>()

    val pagedFiles =
        SingleLiveEvent2<FolderUpdate<List<PAFolderFileData>, String, Int>>()
    val itemEvent = SingleLiveEvent2<Pair<FolderActionListener.FolderEvent, PAFolderFileData>>()
    val selectedPosition = SingleLiveEvent2<Int>()



    lateinit var dataSetList: ArrayList<PAFolderFileData>

    var folderEnumName: String = ""
    var folderName: String = ""

    init {
        isSelectionMode.value = false
    }

    fun loadFolder(folderEnumName: String, folderName: String) {

        // Stored before subscribing; each call replaces the previous folder's names.
        this.folderEnumName = folderEnumName
        this.folderName = folderName

        // The query runs on the io scheduler and results arrive on the main thread, so handleData
        // can set event values directly.
        val folderFiles = pregnancyFolderFileManager.getFilesByFolder(folderName)
            .subscribeOn(WorkSchedulers.io)
            .observeOn(MainSchedulers.getMainScheduler())
        val observer = CallbackObserver(
            ::handleData,
            ::handleError
        )
        folderFiles.subscribe(observer)
        errorHandler.add(observer)

    }


    fun postItemEvent(eventName: FolderActionListener.FolderEvent, position: Int) {
        // dataSetList must be assigned before any item event. A position outside it throws
        // IndexOutOfBoundsException.
        itemEvent.value = Pair(eventName, dataSetList[position])
    }
}
