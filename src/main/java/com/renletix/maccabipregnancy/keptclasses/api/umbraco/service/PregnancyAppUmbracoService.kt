package com.renletix.maccabipregnancy.keptclasses.api.umbraco.service

import com.renletix.maccabipregnancy.database.model.PregnancyAppDomainData
import lo.GET
import lo.Url
import oi.n_2

interface PregnancyAppUmbracoService {

    /**
     * No relative path is declared, so each call supplies the whole address through url.
     */
    @GET
    fun getUmbraco(@Url url: String): n_2<List<PregnancyAppDomainData>>
}
