/*
 * Loads the files of one folder from FolderFileDao on an IO thread, hands results back on the main
 * thread, and exposes screen state as SingleLiveEvent2 fields that the UI observes. loadFolder
 * must run first to record the folder names and start the query. postItemEvent reads dataSetList,
 * which other code must fill before it is called.
 */
package app.screen

import app.error.ErrorManager
import app.errormapping.ErrorMapper
import app.files.FolderFileDao
import kotlin.Triple as FolderUpdate
import app.folder.ui.FolderActionListener
import app.livedata.SingleLiveEvent2
import app.callbacks.Function1Adapter
import app.callbacks2.CallbackDispatcher
import app.callbacks2.ResultCallback
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.database.PAFolderFileData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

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



    // Because it is lateinit, reading it before assignment throws
    // UninitializedPropertyAccessException, so postItemEvent depends on it being set first.
    lateinit var dataSetList: ArrayList<PAFolderFileData>

    var folderEnumName: String = ""
    var folderName: String = ""

    init {
        // Starts at false so observers read a definite value, not null, before selection mode is
        // ever toggled.
        isSelectionMode.value = false
    }

    fun loadFolder(folderEnumName: String, folderName: String) {

        this.folderEnumName = folderEnumName
        this.folderName = folderName

        // The query runs on Schedulers.io and is observed on the main thread, so both callbacks
        // below run on the main thread.
        val folderFiles = pregnancyFolderFileManager.getFilesByFolder(folderName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = folderFiles.subscribe(
            Function1Adapter(0, CallbackDispatcher(1, this, FolderFilesViewModel::class.java, "handleData", "handleData(Ljava/util/List;)V", 0, 20)),
            Function1Adapter(0, ResultCallback(1, this, FolderFilesViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 19))
        )
        // The subscription is handed to the base class's errorHandler, and this class keeps no
        // other reference to it.
        errorHandler.add(observer)

    }


    fun postItemEvent(eventName: FolderActionListener.FolderEvent, position: Int) {
        // position indexes dataSetList directly, so a value outside 0 until its size throws
        // IndexOutOfBoundsException.
        itemEvent.value = Pair(eventName, dataSetList[position])
    }
}
