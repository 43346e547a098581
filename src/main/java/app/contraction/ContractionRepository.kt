package app.contraction

import com.renletix.maccabipregnancy.database.DalroRoData
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The recorded contractions (DalroRoData rows): read, add, clear, and stop using one row as the
 * start of an interval.
 */
interface ContractionRepository {
    fun getLastContraction(): Single<DalroRoData>

    fun getAllContractions(): Single<List<DalroRoData>>

    fun deleteAllContractions(): Completable

    fun addContraction(startTime: Long, endTime: Long, useInterval: Boolean): Completable

    fun updateContractionToNotUseInterval(contractionId: Long): Completable
}
