package com.renletix.maccabipregnancy.keptclasses.api.albedor

import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItem
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpRemark
import io.reactivex.Single as n_2

/**
 * Only getFollowUp calls the remote source. Every other getter reads the local source, which
 * returns the provider's existing data.
 */
class AlbeDorRepository(
    private val remoteDataSource: AlbeDorRemoteDataSource,
    private val localDataSource: AlbeDorLocalDataSource
) {
    fun getDetailsScreenData(): n_2<List<List<FollowUpItem>>> {
        return localDataSource.getDetailsScreenData()
    }

    fun getFollowUp(idCode: String, idNumber: String): n_2<AlbeDorData> {
        return remoteDataSource.getFollowUp(idCode, idNumber)
    }

    fun getFollowUpLobbyData(): n_2<List<FollowUpItem>> {
        return localDataSource.getFollowUpLobbyData()
    }

    fun getMedicalRecordsFollowUpData(): n_2<PregnancyLobbyFollowUpData> {
        return localDataSource.getMedicalRecordsFollowUpData()
    }

    fun getRemarks(): n_2<List<FollowUpRemark>> {
        return localDataSource.getRemarks()
    }
}
