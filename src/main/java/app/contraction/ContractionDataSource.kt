package app.contraction

import com.renletix.maccabipregnancy.database.DalroRoData
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Where ContractionRepositoryImpl reads and writes the recorded contractions (the DalroRo table).
 */
interface ContractionDataSource {
    fun getLastContraction(): Single<DalroRoData>

    fun getAllContractions(): Single<List<DalroRoData>>

    fun deleteAllContractions(): Completable

    fun insert(dalroRoData: DalroRoData): Completable

    fun updateContractionToNotUseInterval(contractionId: Long): Completable
}
