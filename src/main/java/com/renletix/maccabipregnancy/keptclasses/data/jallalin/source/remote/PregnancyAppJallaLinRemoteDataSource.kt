/*
 * Wraps each call of PregnancyAppJallaLinService and fills in request values that callers never
 * supply. Where needed, it turns raw responses into business objects through the two mappers.
 * Network work is subscribed on the io scheduler and results are delivered on the computation
 * scheduler, so downstream code must not assume the main thread.
 */
package com.renletix.maccabipregnancy.keptclasses.data.jallalin.source.remote

import com.renletix.obnetec.api.model.external.ResultResponse
import com.renletix.obnetec.api.model.genetics.GeneticRequestBody
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppGetSensorManagement
import com.renletix.maccabipregnancy.keptclasses.api.urine_test.PregnancyAppJallaLinService
import com.renletix.maccabipregnancy.keptclasses.api.jallalin.model.JallaLinNewTestIdBodyObject
import com.renletix.maccabipregnancy.keptclasses.api.jallalin.model.JallaLinNewTestIdRaw
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.mapper.DocumentFromGenericArchiveMapper
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.mapper.PregnancyAppGetPatientSelfTestMapper
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.GetDocumentFromGenericArchiveBO
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.PregnancyAppGetPatientSelfTest
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Observable and Single results get subscribeOn(Schedulers.io()) and then observeOn(Schedulers.computation()). Keep
 * that order when adding methods.
 */
class PregnancyAppJallaLinRemoteDataSource(
    private val jallaLinService: PregnancyAppJallaLinService,
    private val getPatientSelfTestMapper: PregnancyAppGetPatientSelfTestMapper,
    private val docDocumentFromGenericArchiveMapper: DocumentFromGenericArchiveMapper
) {
    fun addNewSelfTestId(
        idCode: String,
        idNumber: String
    ): Observable<JallaLinNewTestIdRaw> {
        // Every call builds a new default JallaLinNewTestIdBodyObject, so callers supply only
        // idCode and idNumber.
        return jallaLinService.addNewSelfTestId(
            idCode,
            idNumber,
            JallaLinNewTestIdBodyObject()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
    }

    /**
     * Passes the request body straight to the service with no mapping, so subscribers get the
     * ResultResponse exactly as the service emits it.
     */
    fun getDecodedPdf(filePath: GeneticRequestBody): Observable<ResultResponse> {
        return jallaLinService.getDecodedPdf(filePath)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
    }

    fun getDocumentFromGenericArchive(
        idCode: Int,
        idNumber: String,
        docNumber: Int
    ): Observable<GetDocumentFromGenericArchiveBO> {
        // Every call sends the same fixed literals around idCode, idNumber and docNumber, and only
        // those three values vary. The mapper sits before subscribeOn/observeOn, so it runs on the
        // io thread as the response arrives.
        return jallaLinService.getDocumentFromGenericArchive(
            idCode,
            idNumber,
            "\u05d0",
            docNumber,
            163,
            "2",
            "i",
            "i1"
        ).map(docDocumentFromGenericArchiveMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
    }

    fun getPatientSelfTest(
        idCode: String,
        idNumber: String
    ): Single<List<PregnancyAppGetPatientSelfTest>> {
        // The trailing 4 and 1 are fixed for every caller. The mapper is placed after observeOn,
        // so, unlike in getDocumentFromGenericArchive, the list conversion runs on the computation
        // scheduler.
        return jallaLinService.getPatientSelfTest(
            idCode,
            idNumber,
            4,
            1
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map(getPatientSelfTestMapper)
    }

    fun getSensorManagement(
        idCode: String,
        idNumber: String
    ): Single<PregnancyAppGetSensorManagement> {
        // The trailing argument is the string "4", not the Int 4 that getPatientSelfTest passes,
        // so keep it in the type this service method takes.
        return jallaLinService.getSensorManagement(idCode, idNumber, "4").subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
    }
}
