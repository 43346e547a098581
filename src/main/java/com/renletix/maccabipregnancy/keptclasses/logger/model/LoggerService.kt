package com.renletix.maccabipregnancy.keptclasses.logger.model

import com.renletix.maccabipregnancy.keptclasses.logger.source.local.model.LogItems
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Uploads a batch of stored log records (the path EventTrackingInterceptor leaves untracked).
 */
interface LoggerService {

    @POST("kafka/topics/pregnancy_app-log")
    fun sendLogs(@Body logItems: LogItems): Single<ResponseBody>
}
