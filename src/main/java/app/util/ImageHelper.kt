/*
 * Loads an image URL into an ImageView through Coil's shared loader, with a 100 ms crossfade and
 * an optional placeholder resource shown while it loads.
 */
package app.util

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.target.ImageViewTarget

object ImageHelper {

    fun loadImage(imageView: ImageView, url: String?, placeHolder: Int?) {
        val loader = Coil.imageLoader(imageView.context)

        loader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(url)
                .target(ImageViewTarget(imageView))
                .apply {
                    // A null placeholder leaves the request without one.
                    placeHolder?.let {
                        placeholder(it)
                    }
                }
                .crossfade(100)
                .build()
        )
    }

}
