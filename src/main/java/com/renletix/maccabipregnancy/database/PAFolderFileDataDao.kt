/*
 * Room DAO for the PAFolderFileData table, whose rows are keyed by absolutePath. Reads return
 * Single lists ordered newest timeStamp first, either for all rows or for one folder. Inserts
 * replace any row with the same path. Every update also writes the given timeStamp, so an edited
 * item moves to the top of later reads. deleteAll, insert and insertAll run synchronously on the
 * calling thread, while the Completable methods run when subscribed.
 */
package com.renletix.maccabipregnancy.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

/**
 * DAO for storing all PA user's files.
 */
@Dao
interface PAFolderFileDataDao {

    @Query("DELETE FROM PAFolderFileData")
    fun deleteAll()

    @Query("SELECT * FROM PAFolderFileData ORDER BY timeStamp DESC")
    fun getAllItems(): Single<List<PAFolderFileData>>

    @Query("SELECT * FROM PAFolderFileData WHERE folder=:folder ORDER BY timeStamp DESC")
    fun getItemsForFolder(folder: String): Single<List<PAFolderFileData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(file: PAFolderFileData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(fileList: List<PAFolderFileData>)

    @Query("UPDATE PAFolderFileData SET displayName=:newName, timeStamp=:newTimestamp WHERE absolutePath=:path")
    fun updateItemName(newName: String, newTimestamp: Long, path: String): Completable

    @Query("UPDATE PAFolderFileData SET folder=:newFolder, timeStamp=:newTimestamp WHERE absolutePath IN (:pathsList)")
    fun updateItemFolder(newFolder: String, newTimestamp: Long, pathsList: List<String>): Completable

    /**
     * If absolutePath is null, no row is updated, since comparing with NULL in SQL is never true.
     */
    @Query("UPDATE PAFolderFileData SET displayName=:newFileName, folder=:newFolder, timeStamp=:newTimestamp WHERE absolutePath=:absolutePath")
    fun updateFileNameAndFolder(
        absolutePath: String?,
        newFileName: String,
        newFolder: String,
        newTimestamp: Long
    ): Completable

    @Query("DELETE FROM PAFolderFileData WHERE absolutePath=:path")
    fun deleteItem(path: String): Completable

    /**
     * Deletes every row whose path is in the list; paths with no row are ignored.
     */
    @Query("DELETE FROM PAFolderFileData WHERE absolutePath IN (:pathsList)")
    fun deleteItems(pathsList: List<String>): Completable

}
