package com.renletix.maccabipregnancy.keptclasses.api.albedor

import app.di.lazy.a_2
import io.reactivex.Single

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
            .subscribeOn(a_2.c)
            .observeOn(a_2.b)
            .map(followUpMapper)
    }
}
