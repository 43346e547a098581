/*
 * Remote source for read-status calls. It wraps the service request, runs it on the IO scheduler,
 * delivers results on the Android main thread and converts each response with the injected mapper.
 */
package com.renletix.maccabipregnancy.keptclasses.data.isread.source.remote

import com.renletix.maccabipregnancy.keptclasses.api.isread.model.IsReadBodyObject
import com.renletix.maccabipregnancy.keptclasses.api.isread.service.PregnancyAppIsReadService
import com.renletix.maccabipregnancy.keptclasses.data.isread.mapper.PregnancyAppIsReadMapper
import com.renletix.maccabipregnancy.keptclasses.data.isread.model.IsReadBO
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PregnancyAppIsReadRemoteDataSource(
    private val isReadService: PregnancyAppIsReadService,
    private val isReadMapper: PregnancyAppIsReadMapper
) {

    /**
     * Sends the isRead request and maps the response to an [IsReadBO]
     */
    fun isRead(documentId: String?, bucket: String, body: IsReadBodyObject): Observable<IsReadBO> {
        // subscribeOn puts the network call on io wherever it sits in the chain. Because map
        // follows observeOn, the mapping runs on the main thread.
        return isReadService
            .isRead(documentId, bucket, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(isReadMapper)
    }
}
