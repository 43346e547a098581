package com.renletix.maccabipregnancy.keptclasses.api.isread.service

import com.renletix.maccabipregnancy.keptclasses.api.isread.model.IsReadBodyObject
import com.renletix.maccabipregnancy.keptclasses.api.isread.model.IsReadRO
import retrofit2.http.Body as a_2
import retrofit2.http.PATCH as n_2
import retrofit2.http.Query as t_2
import io.reactivex.Observable as h_2

interface PregnancyAppIsReadService {

    /**
     * documentId may be null, while bucket and body are always required by this signature.
     */
    @n_2("esbapi/mac/v1/infrastructures/cb/read_status")
    fun isRead(@t_2("document_id") documentId: String?,
               @t_2("bucket") bucket: String,
               @a_2 body: IsReadBodyObject
              ): h_2<IsReadRO>

}
