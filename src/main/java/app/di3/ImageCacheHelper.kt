package app.di3

import android.app.Application
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import o2.a_2
import app.imageloading.g_2

class ImageCacheHelper(val context: Application) {

    fun cacheImages(dataList: List<PregnancyAppContentData>) {
        dataList.forEach {
            // Null or empty pathUrl skips only the request; children below are still visited.
            it.pathUrl?.takeIf { url -> url.isNotEmpty() }?.let { pathUrl ->
                a_2.a(context).a(
                        with(g_2.a_2(context)) {
                            c = pathUrl
                            a()
                        }
                )
            }
            // Recursion reaches every nested level.
            it.children?.let { children ->
                cacheImages(children)
            }
        }
    }
}
