/*
 * Gives callers one entry point for pregnancy content. Domain data comes from the remote source,
 * and everything else comes from the local source. Most local lookups pass a fixed number with a
 * week, trimester or id: 1125 in the article methods, 1115 in the test methods, and 1632 in the
 * entitlement, workshop and eligibility methods. The class holds no state beyond its two sources,
 * so calls need no order. Where subscribeOn(Schedulers.io()) is added, subscription work runs on
 * RxJava's IO pool.
 */
package com.renletix.maccabipregnancy.keptclasses.api

import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.database.PregnancyAppLeadFormMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.renletix.maccabipregnancy.database.model.PregnancyAppDomainData


import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Silences the IDE duplicate-code inspection, which these near-identical delegating methods
 * trigger.
 */
@Suppress("DuplicatedCode")
class PregnancyAppRepository(
    private val pregnancyAppRemoteDataSource: PregnancyAppRemoteDataSource,
    private val pregnancyAppLocalDataSource: PregnancyAppLocalDataSource
) {

    fun getDataFromUmbraco(): Single<List<PregnancyAppDomainData>> {
        // subscribeOn moves the network request off the caller's thread. Results are also
        // delivered on that IO thread unless the caller adds observeOn.
        return pregnancyAppRemoteDataSource.getAllDomainsData()
            .subscribeOn(Schedulers.io())
    }

    fun getAllMeta(): Observable<List<PregnancyAppMetaData>> {
        return pregnancyAppLocalDataSource.getAllMeta().subscribeOn(Schedulers.io())
    }

    /**
     * No subscribeOn is applied here, so the thread is left to the local source or the subscriber.
     * allImageContent below returns this same stream.
     */
    fun getAllImageContent(): Observable<List<PregnancyAppContentData>> {
        return pregnancyAppLocalDataSource.getAllImageContentData()
    }

    /**
     * The image content as a property, for Kotlin callers that read it as one.
     */
    val allImageContent: Observable<List<PregnancyAppContentData>>
        @JvmName("allImageContent") get() = getAllImageContent()

    fun getLeadFormMetaData(): Observable<PregnancyAppLeadFormMetaData> {
        return pregnancyAppLocalDataSource.getLeadFormContentData()
    }

    fun getContentForWeek(weekNumber: Int): Observable<List<PregnancyAppContentData>> {
        return pregnancyAppLocalDataSource.getContentForWeek(weekNumber).subscribeOn(Schedulers.io())
    }

    fun getArticlesForWeek(weekNumber: Int): Observable<List<PregnancyAppMetaData>> {
        // For example, week 12 asks the local source for records under 1125 in week 12.
        // getArticleForId uses the same 1125 but looks up by id.
        return pregnancyAppLocalDataSource.getMetaForWeek(
            1125,
            weekNumber
        ).subscribeOn(
            Schedulers.io()
        )
    }

    fun getArticleForId(id: Int): Observable<List<PregnancyAppCleanMetaData>> {
        // Unlike getArticlesForWeek, this applies no subscribeOn and yields
        // PregnancyAppCleanMetaData rather than PregnancyAppMetaData.
        return pregnancyAppLocalDataSource.getMetaForId(
            1125,
            id
        )
    }

    /**
     * 1632 is shared with getWorkShopsForIds and getEligiblityForId. This method returns a Single
     * and calls getMetaForWeekAsSingle, not the Observable getMetaForWeek.
     */
    fun getEntitlementsForWeek(weekNumber: Int): Single<List<PregnancyAppMetaData>> {
        return pregnancyAppLocalDataSource.getMetaForWeekAsSingle(
            1632,
            weekNumber
        )
    }

    fun getWorkShopsForIds(idList: List<String>): Single<List<PregnancyAppCleanMetaData>> {
        // This is the only lookup that takes several ids at once. The ids are Strings here, while
        // getEligiblityForId takes an Int.
        return pregnancyAppLocalDataSource.getMetaForIds(
            1632,
            idList
        )
    }


    fun getContentForArticle(articleId: Int): Observable<List<PregnancyAppContentData>> {
        return pregnancyAppLocalDataSource.getContentForArticle(articleId).subscribeOn(Schedulers.io())
    }

    fun getContentForEligibility(id: Int): Observable<List<PregnancyAppContentData>> {
        return pregnancyAppLocalDataSource.getContentForEligibility(id).subscribeOn(Schedulers.io())
    }

    fun getTestsForWeek(weekNumber: Int): Observable<List<PregnancyAppMetaData>> {
        // The value 1115 is also passed by the trimester and id lookups below.
        return pregnancyAppLocalDataSource.getMetaForWeek(
            1115,
            weekNumber
        ).subscribeOn(
            Schedulers.io()
        )
    }

    fun getTestsForTrimester(trimester: Int): Observable<List<PregnancyAppCleanMetaData>> {
        // This filters by trimester instead of week. Trimester 2, for example, queries 1115
        // records for that trimester on the IO pool.
        return pregnancyAppLocalDataSource.getMetaForTrimester(
            1115,
            trimester
        ).subscribeOn(
            Schedulers.io()
        )
    }

    fun getTestForId(id: Int): Observable<List<PregnancyAppCleanMetaData>> {
        return pregnancyAppLocalDataSource.getMetaForId(1115, id).subscribeOn(
            Schedulers.io()
        )
    }

    fun getContentForTest(testId: Int): Observable<List<PregnancyAppContentData>> {
        return pregnancyAppLocalDataSource.getContentForTest(testId).subscribeOn(Schedulers.io())
    }


    fun getEligiblityForId(id: Int): Observable<List<PregnancyAppCleanMetaData>> {
        // This uses the same 1632 as getEntitlementsForWeek, but it returns an Observable and
        // applies no subscribeOn.
        return pregnancyAppLocalDataSource.getMetaForId(1632, id)
    }




}
