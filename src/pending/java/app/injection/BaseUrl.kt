package app.injection

import mn.r_2

object BaseUrl {
    /**
     * This is null if the fixed address fails to parse, rather than throwing.
     */
    val url: r_2? = try {
        val builder = r_2.a_2()
        builder.e(null, "https://service.example/")
        builder.a()
    } catch (exception: IllegalArgumentException) {
        null
    }
}
