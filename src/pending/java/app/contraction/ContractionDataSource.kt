package app.contraction

import com.renletix.maccabipregnancy.database.DalroRoData
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Where ContractionRepositoryImpl keeps the recorded contractions.
 */
interface ContractionDataSource {
    fun getLastContraction(): Single<DalroRoData>
    fun getAllContractions(): Single<List<DalroRoData>>
    fun deleteAllContractions(): Completable
    fun insert(dalroRoData: DalroRoData): Completable
    fun updateContractionToNotUseInterval(contractionId: Long): Completable
}
