package app.contraction

import com.renletix.maccabipregnancy.database.DalroRoData
import io.reactivex.Completable as a_2
import io.reactivex.Single as n_2

/**
 * Forwards each call to the data source. Only addContraction builds anything itself.
 */
class ContractionRepositoryImpl(val dataSource: ContractionDataSource) : ContractionRepository {
    override fun getLastContraction(): n_2<DalroRoData> {
        return dataSource.getLastContraction()
    }

    override fun getAllContractions(): n_2<List<DalroRoData>> {
        return dataSource.getAllContractions()
    }

    override fun deleteAllContractions(): a_2 {
        return dataSource.deleteAllContractions()
    }

    override fun addContraction(startTime: Long, endTime: Long, useInterval: Boolean): a_2 {
        // The record's constructor takes arguments by position: startTime, endTime, useInterval.
        // Swapping the two times here would store them reversed.
        return dataSource.insert(DalroRoData(startTime, endTime, useInterval))
    }

    override fun updateContractionToNotUseInterval(contractionId: Long): a_2 {
        return dataSource.updateContractionToNotUseInterval(contractionId)
    }
}
