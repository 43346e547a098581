/*
 * Room DAO over phn_app_meta_data. Observable reads re-emit whenever the table changes, while
 * getMetaDataAsSingle emits one snapshot and completes. Inserts overwrite rows that share a
 * metaIndex, and deletes remove either one domain's week or the whole table.
 */
package com.renletix.maccabipregnancy.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface PregnancyAppMetaDataDao {

    @Query("select * from phn_app_meta_data order by week_index")
    fun getAllMetaData(): Observable<List<PregnancyAppMetaData>>

    /**
     * The query is identical to getMetaDataAsSingle; only the emission style differs.
     */
    @Query("select * from phn_app_meta_data where domainIndex = :domainId AND week_number = :weekNumber order by week_index")
    fun getMetaData(domainId: Int,weekNumber: Int): Observable<List<PregnancyAppMetaData>>

    @Query("select * from phn_app_meta_data where domainIndex = :domainId AND week_number = :weekNumber order by week_index")
    fun getMetaDataAsSingle(domainId: Int,weekNumber: Int): Single<List<PregnancyAppMetaData>>

    @Query("select * from phn_app_meta_data where domainIndex = :domainId AND trimester = :trimesterNumber order by week_index")
    fun getMetaDataForTrimester(domainId: Int,trimesterNumber: Int): Observable<List<PregnancyAppMetaData>>

    /**
     * REPLACE overwrites any existing row with the same metaIndex instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(metaData: PregnancyAppMetaData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(metaListData: List<PregnancyAppMetaData>)

    /**
     * Calling this before insertAll drops old rows missing from the new list, which REPLACE alone
     * would keep.
     */
    @Query("DELETE FROM phn_app_meta_data WHERE domainIndex = :domainId AND week_number = :weekNumber")
    fun deleteWeek(domainId: Int,weekNumber: Int)

    @Query("DELETE FROM phn_app_meta_data")
    fun deleteAll()
}
