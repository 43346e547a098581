/*
 * Sits between AlbeDorRepository and AlbeDorDataProvider, forwarding each of the four reads
 * unchanged apart from the scheduler.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor

import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItem
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpRemark
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Serves only the data the provider already holds. Every getter applies the same subscribeOn(Schedulers.io()) step, so
 * keep new getters consistent.
 */
class AlbeDorLocalDataSource(
    private val albeDorDataProvider: AlbeDorDataProvider
) {
    fun getDetailsScreenData(): Single<List<List<FollowUpItem>>> {
        // subscribeOn only moves the subscription to the io pool. The provider's Single.just
        // already holds the value, so no blocking work runs there, but downstream operators still
        // execute on an io thread unless observeOn is added.
        return albeDorDataProvider.getDetailsScreenData().subscribeOn(Schedulers.io())
    }

    fun getFollowUpLobbyData(): Single<List<FollowUpItem>> {
        return albeDorDataProvider.getFollowUpLobbyData().subscribeOn(Schedulers.io())
    }

    fun getMedicalRecordsFollowUpData(): Single<PregnancyLobbyFollowUpData> {
        return albeDorDataProvider.getMedicalRecordsFollowUpData()
            .subscribeOn(Schedulers.io()
            )
    }

    fun getRemarks(): Single<List<FollowUpRemark>> {
        return albeDorDataProvider.getRemarks().subscribeOn(Schedulers.io())
    }

}
