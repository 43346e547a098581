package com.renletix.maccabipregnancy.keptclasses.api.isread.service

import com.renletix.maccabipregnancy.keptclasses.api.isread.model.IsReadBodyObject
import com.renletix.maccabipregnancy.keptclasses.api.isread.model.IsReadRO
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Query

interface PregnancyAppIsReadService {

    /**
     * documentId may be null, while bucket and body are always required by this signature.
     */
    @PATCH("esbapi/mac/v1/infrastructures/cb/read_status")
    fun isRead(@Query("document_id") documentId: String?,
               @Query("bucket") bucket: String,
               @Body body: IsReadBodyObject
              ): Observable<IsReadRO>

}
