package com.renletix.maccabipregnancy.keptclasses.api.service

import retrofit2.Response as z_2

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

import io.reactivex.Single as n_2

interface LeadService {
    /**
     * Every lead goes to this fixed path.
     */
    @o_2("/gdhm6idgldf8rgnyylorf4yotw25cmrn")
    fun sendLead(@a_2 body: LeadFormRequestBody): n_2<z_2<String>>
}
