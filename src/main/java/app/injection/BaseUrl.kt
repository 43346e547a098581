package app.injection

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl as r_2

object BaseUrl {
    /**
     * This is null if the fixed address fails to parse, rather than throwing.
     */
    val url: r_2? = try {
        "https://service.example/".toHttpUrl()
    } catch (exception: IllegalArgumentException) {
        null
    }
}
