/*
 * Implements the folder-file manager by pairing the data source's rows with FileActionsHelper's
 * storage work. copyFile saves the file first and writes its row only after a saved path arrives.
 * insertFiles and reset remove stored copies as well as rows, while replaceFiles and deleteFile
 * change rows only and stamp them with the time provider's clock. The status members return fixed
 * values and the lifecycle hooks do nothing.
 */
package app.files

import android.app.Application
import android.util.Log
import app.folderfiles.FolderFileDataSource
import app.media.BackgroundRunner
import lobby.FetusMovementStatus as ZenriVexStatus
import com.renletix.maccabipregnancy.database.PAFolderFileData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class FolderFileManagerImpl (
    private val context: Application,
    private val dataSource : FolderFileDataSource,
    private val fileActionsHelper : FileActionsHelper,
    private val asyncHelper: BackgroundRunner,
    private val timeProvider : TimeProvider
) : FolderFileManager {

    /** Deletes the files: their stored copies (in the background) and their rows. */
    override fun insertFiles(filesDataList: ArrayList<PAFolderFileData>): Completable {
        // the files are removed from storage in the background
        val deletion = fileActionsHelper.deleteFilesInBackground(filesDataList)
        // observeOn only changes where results are delivered. The empty handlers drop any deletion
        // error, and the returned Completable covers only the row deletion, without waiting for
        // the files.
        val scheduler = Schedulers.io()
        val scheduledDeletion: Observable<Unit> = deletion.observeOn(scheduler)
        scheduledDeletion.subscribe({ }, { })
        return dataSource.deleteFiles(filesDataList)
    }

    override fun getFilesByFolder(folderName: String): Single<List<PAFolderFileData>> {
        return dataSource.getFolderItems(folderName)
    }

    override fun replaceFiles(newCategory: String, filesDataList: ArrayList<PAFolderFileData>): Completable {
        val currentTime = timeProvider.currentTimeMillis()
        // Rows are identified by absolute path, and the current time goes with them into the move.
        val fileIds = ArrayList(filesDataList.map { it.absolutePath })
        return dataSource.moveItemsToFolder(newCategory, currentTime, fileIds)
    }

    /**
     * Fixed answers: this manager always reports idle, inactive and not blocking.
     */
    override fun getState(): ZenriVexStatus {
        return ZenriVexStatus.IDLE
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun copyFile(filePath: String?, fileName: String, folder: String): Observable<Any> {
        // One timestamp serves both as the copy's file name prefix and as the row's time value, so
        // the two stay matched.
        val timestamp = timeProvider.currentTimeMillis()
        return fileActionsHelper.saveFile(context, filePath, timestamp)
            .switchMap<Any> {
                val savedFilePath = it.second
                val thumbnailPath = it.first
                // A copy that failed (no saved path) fails the save; the thumbnail path may be
                // empty.
                asyncHelper.runInBackground {
                    dataSource.addFile(PAFolderFileData(fileName,
                        savedFilePath ?: throw IllegalStateException("Error saving file"), thumbnailPath, folder, timestamp))
                }
            }
    }

    override fun deleteFile(
        fileName: String?,
        newFileName: String,
        newFolder: String
    ): Completable {
        // Passes the current time along with the new name and folder; a null fileName is handed to
        // the data source as is.
        val currentTime = timeProvider.currentTimeMillis()
        return dataSource.updateFileNameAndFolder(fileName, newFileName, newFolder, currentTime)
    }

    override fun onForceUpdate() {
        // do nothing
    }

    override fun onMaintenance() {
        // do nothing
    }

    /**
     * Files are removed from storage before dataSource.deleteAll2() runs, both on the same scheduler;
     * success or failure is only logged.
     */
    override fun reset() {
        // The subscription is not kept, so reset returns at once and the work can't be cancelled
        // from here.
        dataSource.getAllFiles()
            .map { list: List<PAFolderFileData> ->
                fileActionsHelper.deleteFiles(list)
                dataSource.deleteAll2()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { Log.d("FolderFileManagerImpl", "ClearAllData completed") },
                { Log.e("FolderFileManagerImpl", it.toString()) }
            )
    }

    override fun shouldBlockDialog(): Boolean {
        return false
    }
}
