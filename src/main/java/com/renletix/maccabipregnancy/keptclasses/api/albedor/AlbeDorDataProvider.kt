/*
 * Exposes each field of one AlbeDorData as an RxJava Single, with every public getter passing its
 * field and a fallback to one generic helper, so callers never receive null.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor

import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpError
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItem
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpRemark
import io.reactivex.Single

/**
 * Reads only the AlbeDorData it was built with and never fetches or changes it.
 */
class AlbeDorDataProvider(
    private val albeDorData: AlbeDorData
) {


    /**
     * The value is picked when the Single is built, not when it is subscribed, so reassigning a
     * field of the var-based AlbeDorData later does not change an already returned Single.
     */
    private fun <T> getItemOrEmptyAsSingle(item: T?, emptyItem: T): Single<T> {
        return if (item != null) {
            Single.just(item)
        } else {
            Single.just(emptyItem)
        }
    }

    fun getDetailsScreenData(): Single<List<List<FollowUpItem>>> {
        // A new ArrayList is made on each call, so empty results are not shared between callers.
        return getItemOrEmptyAsSingle(albeDorData.detailsScreenData, ArrayList())
    }

    fun getFollowUpLobbyData(): Single<List<FollowUpItem>> {
        return getItemOrEmptyAsSingle(albeDorData.innerLobbyData, ArrayList())
    }

    fun getMedicalRecordsFollowUpData(): Single<PregnancyLobbyFollowUpData> {
        return getItemOrEmptyAsSingle(
            albeDorData.pregnancyLobbyFollowUpData,
            PregnancyLobbyFollowUpData(FollowUpError.AVAILABLE_SOON)
        )
    }

    fun getRemarks(): Single<List<FollowUpRemark>> {
        return getItemOrEmptyAsSingle(albeDorData.remarks, ArrayList())
    }

}
