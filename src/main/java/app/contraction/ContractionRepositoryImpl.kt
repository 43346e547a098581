/*
 * Exposes contraction records to callers as RxJava Single and Completable streams by passing each
 * call straight to the injected data source. Only addContraction does more: it builds a
 * DalroRoData from its arguments before the insert.
 */
package app.contraction

import com.renletix.maccabipregnancy.database.DalroRoData
import io.reactivex.Completable
import io.reactivex.Single

class ContractionRepositoryImpl(val dataSource: ContractionDataSource) : ContractionRepository {
    override fun getLastContraction(): Single<DalroRoData> {
        return dataSource.getLastContraction()
    }

    override fun getAllContractions(): Single<List<DalroRoData>> {
        return dataSource.getAllContractions()
    }

    override fun deleteAllContractions(): Completable {
        return dataSource.deleteAllContractions()
    }

    /**
     * The arguments go to the DalroRoData constructor in this order: start, end, interval flag.
     */
    override fun addContraction(startTime: Long, endTime: Long, useInterval: Boolean): Completable {
        return dataSource.insert(DalroRoData(startTime, endTime, useInterval))
    }

    override fun updateContractionToNotUseInterval(contractionId: Long): Completable {
        return dataSource.updateContractionToNotUseInterval(contractionId)
    }
}
