package com.renletix.maccabipregnancy.database

import io.reactivex.Observable as h_2
import io.reactivex.Single as n_2

/**
 * Every lookup below except getAllCleanMetaData filters by domainId.
 */
interface PregnancyAppCleanMetaDataDao {
    fun insert(metaData: PregnancyAppCleanMetaData)

    fun insertAll(metaListData: List<PregnancyAppCleanMetaData>)

    fun deleteAll()

    fun getAllCleanMetaData(): h_2<List<PregnancyAppCleanMetaData>>

    fun getCleanMetaDataForId(domainId: Int, cleanMetaId: Int): h_2<List<PregnancyAppCleanMetaData>>

    fun getCleanMetaDataForTrimester(domainId: Int, trimesterNumber: Int): h_2<List<PregnancyAppCleanMetaData>>

    /**
     * Takes ids as strings, unlike the Int cleanMetaId of getCleanMetaDataForId.
     */
    fun getCleanMetaDataForIds(domainId: Int, idList: List<String>): n_2<List<PregnancyAppCleanMetaData>>
}
