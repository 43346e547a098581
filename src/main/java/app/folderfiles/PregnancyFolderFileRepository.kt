package app.folderfiles

import com.renletix.maccabipregnancy.database.PAFolderFileData
import com.renletix.maccabipregnancy.database.PregnancyAppDataBase
import io.reactivex.Completable as a_2
import io.reactivex.Single as n_2

/**
 * Each call fetches the DAO from database and returns its result unchanged. Threading and errors
 * are whatever the DAO gives.
 */
class PregnancyFolderFileRepository(
    val database: PregnancyAppDataBase
) : FolderFileDataSource {

    override fun addFile(file: PAFolderFileData) {
        return database.folderFileDataDao().insert(file)
    }

    override fun deleteAll2() {
        database.folderFileDataDao().deleteAll()
    }

    override fun deleteFiles(fileList: java.util.ArrayList<PAFolderFileData>): a_2 {
        // Rows are matched by absolutePath alone. Other fields of the passed entries play no part.
        return database.folderFileDataDao().deleteItems(fileList.map { it.absolutePath })
    }


    /**
     * fileNameFirstPart may be null and is passed to the DAO as is.
     */
    override fun updateFileNameAndFolder(
        fileNameFirstPart: String?, newFileName: String, newFolder: String, id: Long
    ): a_2 {
        return database.folderFileDataDao()
            .updateFileNameAndFolder(fileNameFirstPart, newFileName, newFolder, id)
    }

    override fun getFolderItems(folder: String): n_2<List<PAFolderFileData>> {
        return database.folderFileDataDao().getItemsForFolder(folder)
    }

    override fun moveItemsToFolder(
        newFolder: String, oldFolder: Long, paths: java.util.ArrayList<String>
    ): a_2 {
        return database.folderFileDataDao().updateItemFolder(newFolder, oldFolder, paths)
    }

    override fun getAllFiles(): n_2<List<PAFolderFileData>> {
        return database.folderFileDataDao().getAllItems()
    }

}
