package com.renletix.obnetec.api

/**
 * The API endpoint the network-endpoint preference names; F5SessionInterceptor compares its url with
 * the client's base URL.
 */
class ApiEndpoints private constructor(@JvmField val url: String) {
    companion object {
        /** The production services, the app's default endpoint. */
        @JvmField
        val PRODUCTION = ApiEndpoints("https://service.example/")

        @JvmStatic
        fun from(url: String): ApiEndpoints = ApiEndpoints(url)

        /** Whether the stored endpoint is a mock one (AppModuleFactory's case 3): the app knows none. */
        @JvmStatic
        fun isMockMode(url: String): Boolean = false
    }
}
