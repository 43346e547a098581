/*
 * Fills the local database from bundled raw resources and then starts caching images. Content is
 * parsed into three tables plus a lead form row, and then the lists are mapped and inserted. Each
 * stage catches its own exceptions, so a failure is logged and the next stage still runs. The
 * image download runs asynchronously on the IO scheduler and may finish after this method returns.
 */
package app.di3

import android.content.SharedPreferences
import com.renletix.maccabipregnancy.database.PregnancyAppLeadFormMetaData
import com.renletix.maccabipregnancy.database.model.PregnancyAppDomainData
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DatabasePrePopulator(
        val prefs: SharedPreferences,
        val dataManager: PregnancyDataLoader)
{

    fun prePopulate(clearDatabase: Boolean) {
        with(dataManager) {

            // Only the three content tables are emptied; the lead page and lists tables keep their
            // rows.
            if (clearDatabase) {
                with(db) {
                    metaDataDao().deleteAll()
                    cleanMetaDataDao().deleteAll()
                    contentDataDao().deleteAll()
                }
            }

            with(db) {  // non fatal, try catch
                try {
                    (loadDomainData() as PregnancyAppDomainData).let { domain ->
                        parser.parseAllData(domain.content).apply {
                            metaDataDao().insertAll(first)
                            cleanMetaDataDao().insertAll(second)
                            contentDataDao().insertAll(third)
                        }
                        leadPageDataDao().insert(PregnancyAppLeadFormMetaData(domain.textResources,
                                domain.cities))
                    }
                } catch (e: Exception) {
                    Timber.e("Failed to pre populate pregnancy db exception: $e")
                }
            }

            with(db) {  // non fatal
                try {
                    // Each list is mapped and then inserted by a separate insertAll call. If one
                    // call throws, the lists that follow it are skipped.
                    loadMyLists().map { myListsParser.map(it) }.map {
                        myListsDao().insertAll(it)
                    }
                } catch (e: Exception) {
                    Timber.e("Failed to pre populate mylists db exception: $e")
                }
            }
            // fetch all image data, download them to cache
            val scheduler = Schedulers.io()
            pregnancyAppRepository.allImageContent
                    .observeOn(scheduler)
                    .subscribeOn(scheduler)
                    .subscribe(
                            this::handleCacheData,
                            this::handleCacheError
                    )
        }
        // commit writes synchronously, and the version key is stored even if an earlier stage
        // failed and was only logged.
        prefs.edit().putString("CURRENT_VERSION_PREFS_KEY", "4.14.0").commit()
    }
}
