/*
 * Passes test-result queries and read-status updates straight on to two remote sources as RxJava
 * Observables, with no caching or mapping here.
 */
package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.repository

import com.renletix.maccabipregnancy.keptclasses.api.Category
import com.renletix.maccabipregnancy.keptclasses.api.isread.model.IsReadBodyObject
import com.renletix.maccabipregnancy.keptclasses.data.isread.model.IsReadBO
import com.renletix.maccabipregnancy.keptclasses.data.isread.source.remote.PregnancyAppIsReadRemoteDataSource
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.model.PregnancyAppTestsResultsBO
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.remote.PregnancyAppTestsResultsRemoteDataSource
import io.reactivex.Observable

class PregnancyAppTestsResultsRepository(
        private val testsResultsRemoteDataSource: PregnancyAppTestsResultsRemoteDataSource,
        private val isReadRemoteDataSource: PregnancyAppIsReadRemoteDataSource) {

    /**
     * All arguments go to the remote source unchanged. A null fromExecuteDate is passed on as
     * null.
     */
    fun getTestsResults(
        memberIdCode: Int,
        memberId: String,
        fromExecuteDate: String?,
        categoriesList: ArrayList<Category>
    ): Observable<List<PregnancyAppTestsResultsBO>> =
            testsResultsRemoteDataSource.getTestsResults(memberIdCode, memberId, fromExecuteDate, categoriesList)

    /**
     * Builds the request body from the read flag and the member identifiers. A null documentId is
     * sent as is, and the bucket is always the fixed constant.
     */
    fun isRead(memberIdCode: Int, memberId: String, documentId: String?, isRead: Boolean): Observable<IsReadBO> =
            isReadRemoteDataSource.isRead(documentId, BUCKET_CONST,
                    IsReadBodyObject(isRead, memberIdCode, memberId))

    companion object {
        // Bucket name attached to every read-status update made by this repository.
        private const val BUCKET_CONST = "sync_private"
    }

}
