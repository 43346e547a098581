/*
 * Serves locally stored metadata and content by passing each call to a DAO of the given
 * PregnancyAppDataBase and returning that DAO's RxJava stream unchanged. It keeps no cache and no
 * state besides the database reference. Metadata reads take the domain id from the caller, while
 * the week, test, article and eligibility content reads each pass their own fixed number as the
 * first DAO argument. Ten methods return Observable, and getMetaForWeekAsSingle and getMetaForIds
 * return Single.
 */
package com.renletix.maccabipregnancy.keptclasses.api

import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.database.PregnancyAppDataBase
import com.renletix.maccabipregnancy.database.PregnancyAppLeadFormMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData

import io.reactivex.Observable
import io.reactivex.Single

class PregnancyAppLocalDataSource(private val pregnancyAppDataBase: PregnancyAppDataBase) {

    companion object {
        /**
         * Type value that getAllImageContentData passes to getAllContentForType to pick image
         * content.
         */
        const val IMAGE_KEY = "Image"

    }

    /**
     * This runs the same query as getMetaForWeek but returns Single instead of Observable.
     */
    fun getMetaForWeekAsSingle(domainId: Int,weekNumber: Int): Single<List<PregnancyAppMetaData>>{
        return pregnancyAppDataBase.metaDataDao().getMetaDataAsSingle(domainId, weekNumber)
    }

    /**
     * With no lead form stored, the stream emits nothing.
     */
    fun getLeadFormContentData(): Observable<PregnancyAppLeadFormMetaData> {
        return pregnancyAppDataBase.leadPageDataDao().getLeadFormMetaData()
    }

    fun getMetaForWeek(domainId: Int,weekNumber: Int): Observable<List<PregnancyAppMetaData>> {
        return pregnancyAppDataBase.metaDataDao().getMetaData(domainId, weekNumber)
    }

    fun getAllMeta(): Observable<List<PregnancyAppMetaData>> {
        return pregnancyAppDataBase.metaDataDao().getAllMetaData()
    }

    fun getMetaForTrimester(domainId: Int,trimester:Int):Observable<List<PregnancyAppCleanMetaData>>{
        return pregnancyAppDataBase.cleanMetaDataDao().getCleanMetaDataForTrimester(domainId, trimester)
    }

    fun getContentForWeek(weekNumber: Int):Observable<List<PregnancyAppContentData>>{

        // Unlike the item reads below, this calls getContentForWeek, so the caller supplies only
        // the week number.
        return pregnancyAppDataBase.contentDataDao().getContentForWeek(
            1119, weekNumber)
    }

    fun getContentForTest(testId: Int): Observable<List<PregnancyAppContentData>> {
        // The test, article and eligibility reads share getContentForItemId and differ only in the
        // fixed first argument they pass.
        return pregnancyAppDataBase.contentDataDao().getContentForItemId(
            1115, testId)
    }

    fun getContentForArticle(articleId: Int): Observable<List<PregnancyAppContentData>> {
        return pregnancyAppDataBase.contentDataDao().getContentForItemId(
            1125, articleId)
    }

    fun getContentForEligibility(eligibilityId: Int): Observable<List<PregnancyAppContentData>> {

        return pregnancyAppDataBase.contentDataDao().getContentForItemId(
            1632, eligibilityId)
    }

    fun getAllImageContentData(): Observable<List<PregnancyAppContentData>>{
        return pregnancyAppDataBase.contentDataDao().getAllContentForType(IMAGE_KEY)
    }

    /**
     * Returns a list even for a single id, so the stream can carry zero or several rows.
     */
    fun getMetaForId(domainId: Int,id:Int): Observable<List<PregnancyAppCleanMetaData>>{
        return pregnancyAppDataBase.cleanMetaDataDao().getCleanMetaDataForId(domainId, id)
    }

    /**
     * The ids are strings, the same type as Category.testsIds, so a category's list can be passed
     * in directly.
     */
    fun getMetaForIds(domainId: Int,idList:List<String>): Single<List<PregnancyAppCleanMetaData>>{
        return pregnancyAppDataBase.cleanMetaDataDao().getCleanMetaDataForIds(domainId, idList)
    }


}
