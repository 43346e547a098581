package com.renletix.maccabipregnancy.keptclasses.api.albedor

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AlbeDorRemoteDataSource(
    private val followUpService: AlbeDorService,
    private val followUpMapper: AlbeDorMapper
) {

    /**
     * The raw service response passes through g, then e, then followUpMapper, which turns it into
     * AlbeDorData.
     */
    fun getFollowUp(idCode: String, idNumber: String): Single<AlbeDorData> {
        return followUpService.getFollowUp(idCode, idNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map(followUpMapper)
    }
}
