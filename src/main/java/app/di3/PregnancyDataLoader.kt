/*
 * Reads the bundled JSON resources for domain content and lists, and parses them with Gson. It
 * also holds the dependencies that the pre-populator uses. The two handler methods are the success
 * and error callbacks for the image content stream, and the success callback passes the items on
 * to the image cache helper.
 */
package app.di3

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.database.PregnancyAppDataBase
import com.renletix.maccabipregnancy.database.PregnancyAppDataParser
import com.renletix.maccabipregnancy.database.model.PregnancyAppDomainData
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppRepository
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsData
import app.mylists.ListMapper
import timber.log.Timber

class PregnancyDataLoader(val pregnancyAppRepository: PregnancyAppRepository,
                          val parser: PregnancyAppDataParser,
                          val myListsParser: ListMapper,
                          val db: PregnancyAppDataBase,
                          val application: Application,
                          val imageCacheHelper: ImageCacheHelper
) {

    /**
     * The whole raw resource is read into a string, and use closes the reader. The result is typed
     * Any?, so callers must cast it to PregnancyAppDomainData.
     */
    fun loadDomainData(): Any? {
        val serverStringContent = application.resources.openRawResource(R.raw.pregnancydb)
                .bufferedReader().use { it.readText() }

        return Gson().fromJson(serverStringContent, PregnancyAppDomainData::class.java)
    }

    fun loadMyLists(): List<MyListsData> {
        val serverStringContent = application.resources.openRawResource(R.raw.lists_content)
                .bufferedReader().use { it.readText() }

        // A parameterized type token keeps the element type, so Gson builds MyListsData objects
        // for the list elements.
        return Gson().fromJson(serverStringContent,
                TypeToken.getParameterized(List::class.java,
                        MyListsData::class.java).type)
    }

    fun handleCacheData(allImageContent: List<PregnancyAppContentData>) {
        imageCacheHelper.cacheImages(allImageContent)
    }

    /**
     * Errors are only logged, so a failed image stream leaves the database contents unchanged.
     */
    fun handleCacheError(error: Throwable) {
        Timber.e("Failed loading cache data, error: $error")
    }
}
