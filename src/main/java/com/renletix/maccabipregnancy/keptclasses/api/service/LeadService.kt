package com.renletix.maccabipregnancy.keptclasses.api.service

import ho.z_2

import lo.a_2
import lo.o_2

import oi.n_2

interface LeadService {
    /**
     * Every lead goes to this fixed path.
     */
    @o_2("/gdhm6idgldf8rgnyylorf4yotw25cmrn")
    fun sendLead(@a_2 body: LeadFormRequestBody): n_2<z_2<String>>
}
