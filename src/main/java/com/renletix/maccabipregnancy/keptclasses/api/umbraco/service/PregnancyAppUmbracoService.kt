/*
 * Retrofit call that fetches a domain-data list from a full caller-supplied URL via @Url, emitted
 * once as a Single.
 */
package com.renletix.maccabipregnancy.keptclasses.api.umbraco.service

import com.renletix.maccabipregnancy.database.model.PregnancyAppDomainData
import retrofit2.http.GET
import retrofit2.http.Url
import io.reactivex.Single

interface PregnancyAppUmbracoService {

    @GET
    fun getUmbraco(@Url url: String): Single<List<PregnancyAppDomainData>>
}
