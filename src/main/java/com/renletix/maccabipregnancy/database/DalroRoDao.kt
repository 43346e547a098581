/*
 * Room DAO for DalroRoData rows; it returns Single and Completable, so nothing runs until
 * subscription. getLast returns the row with the greatest startTime. On an empty table, its Single
 * fails instead of emitting.
 */
package com.renletix.maccabipregnancy.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface DalroRoDao {
    @Query("SELECT * FROM DalroRoData ORDER BY startTime DESC LIMIT 1")
    fun getLast() : Single<DalroRoData>
    @Query("SELECT * FROM DalroRoData")
    fun getAll(): Single<List<DalroRoData>>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dalroRoData: DalroRoData) : Completable
    /**
     * Clears shouldUseInterval on every row whose endTime matches.
     */
    @Query("UPDATE DalroRoData SET shouldUseInterval = 0 where endTime == :endTime")
    fun updateContractionToNotUseInterval(endTime: Long) : Completable
    @Query("Delete FROM DalroRoData")
    fun deleteAll() : Completable
}
