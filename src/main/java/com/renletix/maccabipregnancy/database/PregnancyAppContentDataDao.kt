/*
 * Declares storage operations for content entries; week and item lookups take a domainId, while
 * getAllContentForType takes only a type.
 */
package com.renletix.maccabipregnancy.database

import io.reactivex.Observable

interface PregnancyAppContentDataDao {
    fun insert(contentData: PregnancyAppContentData)

    fun insertAll(contentListData: List<PregnancyAppContentData>)

    fun deleteAll()

    /**
     * Takes the same domain and week pair that getContentForWeek reads by.
     */
    fun deleteWeek(domainId: Int, weekNumber: Int)

    fun getContentForWeek(domainId: Int, weekNumber: Int): Observable<List<PregnancyAppContentData>>

    fun getContentForItemId(domainId: Int, itemId: Int): Observable<List<PregnancyAppContentData>>

    fun getAllContentForType(type: String): Observable<List<PregnancyAppContentData>>
}
