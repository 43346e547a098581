/*
 * Reads, replaces and clears the cached lead form row. The query returns at most one row, and
 * REPLACE makes an insert with an existing id overwrite that row.
 */
package com.renletix.maccabipregnancy.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable

@Dao
interface PregnancyAppLeadPageDao {

    @Query("SELECT * FROM leadFormMetaData LIMIT 1")
    fun getLeadFormMetaData(): Observable<PregnancyAppLeadFormMetaData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(contentData: PregnancyAppLeadFormMetaData)

    @Query("DELETE FROM leadFormMetaData")
    fun deleteAll()
}
