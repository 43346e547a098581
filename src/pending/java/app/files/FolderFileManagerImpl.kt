package app.files

import android.app.Application
import android.util.Log
import app.folderfiles.FolderFileDataSource
import app.media.BackgroundRunner
import app.state.ZenriVexStatus
import com.renletix.maccabipregnancy.database.PAFolderFileData

class FolderFileManagerImpl (
    private val context: Application,
    private val dataSource : FolderFileDataSource,
    private val fileActionsHelper : FileActionsHelper,
    private val asyncHelper: BackgroundRunner,
    private val timeProvider : TimeProvider
) : FolderFileManager {

    override fun insertFiles(filesDataList: ArrayList<PAFolderFileData>): oi.a_2 {
        // the files are removed from storage in the background
        val deletion = fileActionsHelper.deleteFilesInBackground(filesDataList)
        val scheduler = mj.a_2.c
        a5.a_2.n(scheduler, "scheduler is null")
        val bufferSize = oi.c_2.H
        a5.a_2.p(bufferSize, "bufferSize")
        val scheduledDeletion: oi.c_2<Unit> = zi.f_2(deletion, scheduler, bufferSize)
        scheduledDeletion.b(fj.a_2<Unit>({ }, { }))
        return dataSource.b(filesDataList)
    }

    override fun getFilesByFolder(folderName: String): oi.n_2<List<PAFolderFileData>> {
        return dataSource.d(folderName)
    }

    override fun replaceFiles(newCategory: String, filesDataList: ArrayList<PAFolderFileData>): oi.a_2 {
        val currentTime = timeProvider.currentTimeMillis()
        // Files are matched by absolute path when moved to the new category.
        val fileIds = ArrayList(filesDataList.map { it.absolutePath })
        return dataSource.f(newCategory, currentTime, fileIds)
    }

    override fun getState(): ZenriVexStatus {
        return ZenriVexStatus.IDLE
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun copyFile(filePath: String?, fileName: String, folder: String): oi.c_2<Any> {
        // This timestamp becomes the prefix of the stored copy's file name.
        val timestamp = timeProvider.currentTimeMillis()
        return fileActionsHelper.saveFile(context, filePath, timestamp)
            .switchMap<Any> {
                val savedFilePath = it.second
                val thumbnailPath = it.first
                // Paths are stored as received, so the record may hold a null saved path or an
                // empty thumbnail path.
                asyncHelper.runInBackground {
                    dataSource.b(arrayListOf(
                        PAFolderFileData(fileName, savedFilePath, thumbnailPath, folder)))
                }
            }
    }

    override fun deleteFile(
        fileName: String?,
        newFileName: String,
        newFolder: String
    ): oi.a_2 {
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
     * Files are removed from storage before dataSource.e() runs, both on the same scheduler;
     * success or failure is only logged.
     */
    override fun reset() {
        return dataSource.h()
            .d { list: List<PAFolderFileData> ->
                fileActionsHelper.deleteFiles(list)
                dataSource.e()
            }
            .e(mj.a_2.c)
            .g(mj.a_2.c)
            .a(
                xi.e_2<Unit>(
                    { Log.d("FolderFileManagerImpl", "ClearAllData completed") },
                    { Log.e("FolderFileManagerImpl", it.toString()) }
                )
            )
    }

    override fun shouldBlockDialog(): Boolean {
        return false
    }
}
