package com.renletix.maccabipregnancy.database

import io.reactivex.Observable as h_2

interface PregnancyAppContentDataDao {
    fun insert(contentData: PregnancyAppContentData)

    fun insertAll(contentListData: List<PregnancyAppContentData>)

    fun deleteAll()

    fun deleteWeek(domainId: Int, weekNumber: Int)

    fun getContentForWeek(domainId: Int, weekNumber: Int): h_2<List<PregnancyAppContentData>>

    fun getContentForItemId(domainId: Int, itemId: Int): h_2<List<PregnancyAppContentData>>

    /**
     * Unlike the other queries, this takes no domainId, so it spans every domain.
     */
    fun getAllContentForType(type: String): h_2<List<PregnancyAppContentData>>
}
