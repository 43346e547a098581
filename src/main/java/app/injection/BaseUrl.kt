/*
 * Parses the service base URL once, and holds null instead if OkHttp rejects it as malformed.
 */
package app.injection

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl

object BaseUrl {
    val url: HttpUrl? = try {
        "https://service.example/".toHttpUrl()
    } catch (exception: IllegalArgumentException) {
        null
    }
}
