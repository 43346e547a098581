/*
 * Retrofit interface that POSTs a test-results body and emits the whole reply as one list.
 */
package com.renletix.maccabipregnancy.keptclasses.api.ultrasound.service

import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppTestsResultsBodyObject
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppTestsResultsResponse
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Observable

interface PregnancyAppTestsResultsService {

    /**
     * Nothing is sent until the returned Observable is subscribed.
     */
    @POST("webapi/mac/v1/members/results/tests")
    fun getTestResults(@Body body: PregnancyAppTestsResultsBodyObject): Observable<List<PregnancyAppTestsResultsResponse>>

}
