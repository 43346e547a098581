/*
 * Implements FolderFileDataSource by forwarding every call to the folder-file DAO of the given
 * database, with no state of its own. addFile and deleteAll2 call the DAO directly and return
 * nothing. The other calls hand back the DAO's RxJava Single or Completable for the caller to
 * subscribe to.
 */
package app.folderfiles

import com.renletix.maccabipregnancy.database.PAFolderFileData
import com.renletix.maccabipregnancy.database.PregnancyAppDataBase
import io.reactivex.Completable
import io.reactivex.Single

class PregnancyFolderFileRepository(
    val database: PregnancyAppDataBase
) : FolderFileDataSource {

    override fun addFile(file: PAFolderFileData) {
        return database.folderFileDataDao().insert(file)
    }

    override fun deleteAll2() {
        database.folderFileDataDao().deleteAll()
    }

    override fun deleteFiles(fileList: java.util.ArrayList<PAFolderFileData>): Completable {
        // Only each file's absolute path reaches the DAO, so files are matched by path and not by
        // their other fields.
        return database.folderFileDataDao().deleteItems(fileList.map { it.absolutePath })
    }


    override fun updateFileNameAndFolder(
        fileNameFirstPart: String?, newFileName: String, newFolder: String, id: Long
    ): Completable {
        return database.folderFileDataDao()
            .updateFileNameAndFolder(fileNameFirstPart, newFileName, newFolder, id)
    }

    override fun getFolderItems(folder: String): Single<List<PAFolderFileData>> {
        return database.folderFileDataDao().getItemsForFolder(folder)
    }

    override fun moveItemsToFolder(
        newFolder: String, oldFolder: Long, paths: java.util.ArrayList<String>
    ): Completable {
        return database.folderFileDataDao().updateItemFolder(newFolder, oldFolder, paths)
    }

    override fun getAllFiles(): Single<List<PAFolderFileData>> {
        return database.folderFileDataDao().getAllItems()
    }

}
