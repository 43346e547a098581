package app.imagecache

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.request.Options

internal class UriCacheKeyGenerator : coil.key.Keyer<Any> {

    override fun key(input: Any, options: Options): String {
        // Throws ClassCastException for any input other than a Uri.
        val uri = input as Uri

        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // We compute a key that takes UI mode into account for specific URIs.
            // The same resource URI can resolve to different drawables in light and dark mode,
            // so the night-mode bits of the UI mode are appended to the key.
            "$uri-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            // Other schemes key on the full URI string alone, so the UI mode does not affect them.
            uri.toString()
        }
    }
}
