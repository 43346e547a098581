package com.renletix.maccabipregnancy.keptclasses.api.albedor

import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItem
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpRemark
import app.di.lazy.a_2
import io.reactivex.Single

/**
 * Serves only the data the provider already holds. Every getter applies the same g(a_2.c) step, so
 * keep new getters consistent.
 */
class AlbeDorLocalDataSource(
    private val albeDorDataProvider: AlbeDorDataProvider
) {
    fun getDetailsScreenData(): Single<List<List<FollowUpItem>>> {
        return albeDorDataProvider.getDetailsScreenData().subscribeOn(a_2.c)
    }

    fun getFollowUpLobbyData(): Single<List<FollowUpItem>> {
        return albeDorDataProvider.getFollowUpLobbyData().subscribeOn(a_2.c)
    }

    fun getMedicalRecordsFollowUpData(): Single<PregnancyLobbyFollowUpData> {
        return albeDorDataProvider.getMedicalRecordsFollowUpData()
            .subscribeOn(a_2.c
            )
    }

    fun getRemarks(): Single<List<FollowUpRemark>> {
        return albeDorDataProvider.getRemarks().subscribeOn(a_2.c)
    }

}
