/*
 * Fetches every domain's data in one remote call by handing the fixed UMBRACO_URL to the Umbraco
 * service.
 */
package com.renletix.maccabipregnancy.keptclasses.api

import com.renletix.maccabipregnancy.database.model.PregnancyAppDomainData
import com.renletix.maccabipregnancy.keptclasses.api.umbraco.service.PregnancyAppUmbracoService
import io.reactivex.Single

class PregnancyAppRemoteDataSource(val umbracoService: PregnancyAppUmbracoService)
{
    /**
     * Emits the list once or an error. No scheduler is set here; the repository adds one.
     */
    fun getAllDomainsData():Single<List<PregnancyAppDomainData>>{
        return umbracoService.getUmbraco(UMBRACO_URL)
    }


    companion object{
        const val UMBRACO_URL = "https://content.example/umbraco/api/worlds"
    }
}
