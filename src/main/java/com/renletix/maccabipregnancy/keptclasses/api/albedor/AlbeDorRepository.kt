/*
 * Gives callers one entry point for follow-up data: getFollowUp goes to the remote source for a
 * fresh AlbeDorData, while the four screen getters read the local source, which serves only what
 * the provider was built with.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor

import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItem
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpRemark
import io.reactivex.Single

class AlbeDorRepository(
    private val remoteDataSource: AlbeDorRemoteDataSource,
    private val localDataSource: AlbeDorLocalDataSource
) {
    fun getDetailsScreenData(): Single<List<List<FollowUpItem>>> {
        return localDataSource.getDetailsScreenData()
    }

    /**
     * Nothing here stores the fetched AlbeDorData or hands it to the local source.
     */
    fun getFollowUp(idCode: String, idNumber: String): Single<AlbeDorData> {
        return remoteDataSource.getFollowUp(idCode, idNumber)
    }

    fun getFollowUpLobbyData(): Single<List<FollowUpItem>> {
        return localDataSource.getFollowUpLobbyData()
    }

    fun getMedicalRecordsFollowUpData(): Single<PregnancyLobbyFollowUpData> {
        return localDataSource.getMedicalRecordsFollowUpData()
    }

    fun getRemarks(): Single<List<FollowUpRemark>> {
        return localDataSource.getRemarks()
    }
}
