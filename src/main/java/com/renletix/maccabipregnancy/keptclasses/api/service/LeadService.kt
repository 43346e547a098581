/*
 * Declares a Retrofit POST that sends a LeadFormRequestBody as its body and emits the full
 * Response, status included, through a Single.
 */
package com.renletix.maccabipregnancy.keptclasses.api.service

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

interface LeadService {
    @POST("/gdhm6idgldf8rgnyylorf4yotw25cmrn")
    fun sendLead(@Body body: LeadFormRequestBody): Single<Response<String>>
}
