/*
 * Declares the row store's operations. addFile and deleteAll2 return nothing, the other writes
 * return a Completable and the reads a Single, so only those report success or failure to a
 * subscriber.
 */
package app.folderfiles

import com.renletix.maccabipregnancy.database.PAFolderFileData
import io.reactivex.Completable
import io.reactivex.Single

/** The pregnancy folder's rows, as FolderFileManagerImpl reads and writes them. */
interface FolderFileDataSource {
    fun addFile(file: PAFolderFileData)
    fun deleteAll2()
    fun deleteFiles(fileList: ArrayList<PAFolderFileData>): Completable
    fun updateFileNameAndFolder(fileNameFirstPart: String?, newFileName: String, newFolder: String, id: Long): Completable
    fun getFolderItems(folder: String): Single<List<PAFolderFileData>>
    fun moveItemsToFolder(newFolder: String, oldFolder: Long, paths: ArrayList<String>): Completable
    fun getAllFiles(): Single<List<PAFolderFileData>>
}
