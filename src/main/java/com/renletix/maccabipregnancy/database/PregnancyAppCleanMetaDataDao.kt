/*
 * Declares insert, clear and read operations for clean metadata records; every read takes a
 * domainId except getAllCleanMetaData.
 */
package com.renletix.maccabipregnancy.database

import io.reactivex.Observable
import io.reactivex.Single

interface PregnancyAppCleanMetaDataDao {
    fun insert(metaData: PregnancyAppCleanMetaData)

    fun insertAll(metaListData: List<PregnancyAppCleanMetaData>)

    fun deleteAll()

    fun getAllCleanMetaData(): Observable<List<PregnancyAppCleanMetaData>>

    fun getCleanMetaDataForId(domainId: Int, cleanMetaId: Int): Observable<List<PregnancyAppCleanMetaData>>

    fun getCleanMetaDataForTrimester(domainId: Int, trimesterNumber: Int): Observable<List<PregnancyAppCleanMetaData>>

    /**
     * Returns a Single, so callers receive one list or an error rather than a stream.
     */
    fun getCleanMetaDataForIds(domainId: Int, idList: List<String>): Single<List<PregnancyAppCleanMetaData>>
}
