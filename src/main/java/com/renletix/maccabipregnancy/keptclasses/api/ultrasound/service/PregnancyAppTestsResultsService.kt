package com.renletix.maccabipregnancy.keptclasses.api.ultrasound.service

import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppTestsResultsBodyObject
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppTestsResultsResponse
import lo.Body
import lo.POST
import oi.h_2

interface PregnancyAppTestsResultsService {

    /**
     * The filter is sent in the POST body, and the reply is a list of results.
     */
    @POST("webapi/mac/v1/members/results/tests")
    fun getTestResults(@Body body: PregnancyAppTestsResultsBodyObject): h_2<List<PregnancyAppTestsResultsResponse>>

}
