package app.files

import android.app.Application
import android.util.Log
import com.renletix.maccabipregnancy.database.PAFolderFileData
import com.renletix.maccabipregnancy.database.PAFolderFileDataDao
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import lobby.FetusMovementStatus
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * The pregnancy folder's file manager over the Room DAO, doing what FolderFileManagerImpl does
 * over its data source: the rows live in PAFolderFileData, the copied files in the app's files
 * directory.
 */
class FolderFileDaoImpl(
    private val context: Application,
    private val dao: PAFolderFileDataDao
) : FolderFileDao {

    /**
     * Stores rows for the files (the data source call FolderFileManagerImpl.copyFile also uses to
     * add a file).
     */
    override fun insertFiles(list: ArrayList<*>): Completable {
        @Suppress("UNCHECKED_CAST")
        val files = list as ArrayList<PAFolderFileData>
        return Completable.fromAction { dao.insertAll(files) }
    }

    override fun getFilesByFolder(str: String): Single<List<PAFolderFileData>> {
        return dao.getItemsForFolder(str)
    }

    override fun replaceFiles(str: String, list: ArrayList<*>): Completable {
        @Suppress("UNCHECKED_CAST")
        val files = list as ArrayList<PAFolderFileData>
        // Files are matched by absolute path when moved to the new folder.
        return dao.updateItemFolder(str, System.currentTimeMillis(), files.map { it.absolutePath })
    }

    /**
     * Copies the file at [str] into the files directory (the timestamp prefixes the copy's name)
     * and stores a row named [str1] in folder [str2].
     */
    override fun copyFile(str: String?, str1: String, str2: String): Observable<Any> {
        return Observable.fromCallable<Any> {
            val timestamp = System.currentTimeMillis()
            val source = File(str ?: throw IllegalStateException("Error saving file"))
            val internalStorage = context.filesDir
            if (!internalStorage.exists()) {
                internalStorage.mkdirs()
            }
            val target = File(internalStorage, timestamp.toString() + source.name)
            FileInputStream(source).channel.use { src ->
                FileOutputStream(target).channel.use { dst -> src.transferTo(0, src.size(), dst) }
            }
            dao.insert(PAFolderFileData(str1, target.absolutePath, "", str2, timestamp))
            Unit
        }
    }

    /**
     * Renames the file at path [str] to [str1] and moves it to folder [str2].
     */
    override fun deleteFile(str: String?, str1: String, str2: String): Completable {
        return dao.updateFileNameAndFolder(str, str1, str2, System.currentTimeMillis())
    }

    /**
     * Deletes the files' stored copies and thumbnails, then their rows (matched by absolute path).
     */
    override fun deleteFiles(files: List<PAFolderFileData>): Completable {
        return Completable.fromAction { deleteStoredFiles(files) }
            .andThen(dao.deleteItems(files.map { it.absolutePath }))
    }

    /**
     * Removes every stored file and then every row; success or failure is only logged.
     */
    override fun reset() {
        dao.getAllItems()
            .flatMapCompletable { list ->
                Completable.fromAction {
                    deleteStoredFiles(list)
                    dao.deleteAll()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { Log.d("FolderFileManagerImpl", "ClearAllData completed") },
                { Log.e("FolderFileManagerImpl", it.toString()) }
            )
    }

    override fun onMaintenance() {
        // do nothing
    }

    override fun onForceUpdate() {
        // do nothing
    }

    override fun getState(): FetusMovementStatus {
        return FetusMovementStatus.IDLE
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun shouldBlockDialog(): Boolean {
        return false
    }

    private fun deleteStoredFiles(files: List<PAFolderFileData>) {
        files.forEach {
            try {
                val file = File(it.absolutePath)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                Log.e("FolderFileManagerImpl", "Failed to delete file ")
            }
            try {
                it.thumbnailPath?.let { thumbnailPath ->
                    val file = File(thumbnailPath)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            } catch (e: Exception) {
                Log.e("FolderFileManagerImpl", "Failed to delete thumbnail file ")
            }
        }
    }
}
