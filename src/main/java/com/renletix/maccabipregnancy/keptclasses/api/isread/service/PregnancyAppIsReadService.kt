/*
 * Declares a Retrofit PATCH that sends a read-status update for one document and returns the
 * server reply as an Observable.
 */
package com.renletix.maccabipregnancy.keptclasses.api.isread.service

import com.renletix.maccabipregnancy.keptclasses.api.isread.model.IsReadBodyObject
import com.renletix.maccabipregnancy.keptclasses.api.isread.model.IsReadRO
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Query
import io.reactivex.Observable

interface PregnancyAppIsReadService {

    /**
     * documentId is nullable, and Retrofit drops a null query parameter, so such a request then
     * carries only bucket.
     */
    @PATCH("esbapi/mac/v1/infrastructures/cb/read_status")
    fun isRead(@Query("document_id") documentId: String?,
               @Query("bucket") bucket: String,
               @Body body: IsReadBodyObject
              ): Observable<IsReadRO>

}
