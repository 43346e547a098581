/*
 * Implements the contraction data source by forwarding every call unchanged to the DAO returned by
 * the database's dalroRoDao().
 */
package app.contraction

import com.renletix.maccabipregnancy.database.DalroRoData
import com.renletix.maccabipregnancy.database.PregnancyAppDataBase

class ContractionLocalDataSource(val database: PregnancyAppDataBase) : ContractionDataSource {
    /**
     * dalroRoDao() is called again on each request, and no DAO reference is kept here.
     */
    override fun getLastContraction() = database.dalroRoDao().getLast()

    override fun getAllContractions() = database.dalroRoDao().getAll()

    override fun deleteAllContractions() = database.dalroRoDao().deleteAll()

    override fun insert(dalroRoData: DalroRoData) =
        database.dalroRoDao().insert(dalroRoData)

    override fun updateContractionToNotUseInterval(contractionId: Long) =
        database.dalroRoDao().updateContractionToNotUseInterval(contractionId)
}
