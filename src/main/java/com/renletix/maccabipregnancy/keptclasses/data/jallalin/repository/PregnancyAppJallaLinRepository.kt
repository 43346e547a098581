/*
 * Thin repository that gives callers the remote data source's self-test, PDF, archive-document and
 * sensor-management calls. Each method passes its arguments through unchanged and returns the
 * source's Observable or Single. Scheduling, mapping and fixed request values therefore all come
 * from the data source. The repository adds no caching, validation or error handling of its own.
 */
package com.renletix.maccabipregnancy.keptclasses.data.jallalin.repository

import com.renletix.obnetec.api.model.external.ResultResponse
import com.renletix.obnetec.api.model.genetics.GeneticRequestBody
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppGetSensorManagement
import com.renletix.maccabipregnancy.keptclasses.api.jallalin.model.JallaLinNewTestIdRaw
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.GetDocumentFromGenericArchiveBO
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.PregnancyAppGetPatientSelfTest
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.source.remote.PregnancyAppJallaLinRemoteDataSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PregnancyAppJallaLinRepository(private val remoteDataSource: PregnancyAppJallaLinRemoteDataSource) {

    /**
     * Only this method adds a further subscribeOn(Schedulers.io()) on top of the data source's subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()). The
     * other methods return the data source result unchanged.
     */
    fun addNewSelfTestId(idCode: String, idNumber: String):
        Observable<JallaLinNewTestIdRaw> =
        remoteDataSource.addNewSelfTestId(idCode,idNumber).subscribeOn(Schedulers.io())

    fun getDecodedPdf(geneticRequestBody: GeneticRequestBody): Observable<ResultResponse> =
        remoteDataSource.getDecodedPdf(geneticRequestBody)

    /**
     * idCode is an Int here, while the other methods take it as a String; it is passed through as
     * given.
     */
    fun getDocumentFromGenericArchive(
        idCode: Int,
        idNumber: String,
        docNumber: Int
    ): Observable<GetDocumentFromGenericArchiveBO> {
        return remoteDataSource.getDocumentFromGenericArchive(idCode, idNumber, docNumber)
    }

    /**
     * The Single delivers one converted list or one error, and an empty list reaches subscribers
     * unchanged.
     */
    fun getPatientSelfTest(
        idCode: String,
        idNumber: String
    ): Single<List<PregnancyAppGetPatientSelfTest>> {
        return remoteDataSource.getPatientSelfTest(idCode, idNumber)
    }

    fun getSensorManagement(
        idCode: String,
        idNumber: String
    ): Single<PregnancyAppGetSensorManagement> {
        return remoteDataSource.getSensorManagement(idCode, idNumber)
    }
}
