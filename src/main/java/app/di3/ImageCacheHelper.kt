/*
 * Walks a tree of content items depth-first and queues each non-empty image URL on Coil's shared
 * image loader, which starts the fetch so the image can be cached. The requests are only enqueued,
 * so this returns before any download completes.
 */
package app.di3

import android.app.Application
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import coil.Coil
import coil.request.ImageRequest

class ImageCacheHelper(val context: Application) {

    fun cacheImages(dataList: List<PregnancyAppContentData>) {
        dataList.forEach {
            it.pathUrl?.takeIf { url -> url.isNotEmpty() }?.let { pathUrl ->
                Coil.imageLoader(context).enqueue(
                        with(ImageRequest.Builder(context)) {
                            data(pathUrl)
                            build()
                        }
                )
            }
            // Children are handled after their parent, recursing to any depth.
            it.children?.let { children ->
                cacheImages(children)
            }
        }
    }
}
