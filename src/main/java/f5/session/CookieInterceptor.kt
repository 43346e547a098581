package f5.session

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Each request gets the stored cookies in a single Cookie header, and each response's Set-Cookie
 * headers update them, so one instance must be shared by every call in a session.
 */
class CookieInterceptor : Interceptor {

    /**
     * The cookie will be saved as: <CookieName, Cookie>
     * CookieName comes from the left hand side of the "=" character.
     * Cookie is the whole header.
     *
     * For example:
     * set-cookie: MRHSession=<session-id>; path=/
     *
     * For the above example CookieName will be: "MRHSession" and its value will be the whole string MRHSession=<session-id>; path=/
     */
    val cookies = LinkedHashMap<String, String>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()

        val builder: Request.Builder = original.newBuilder()

        var allCookies = ""
        // Each stored value is the whole Set-Cookie header, attributes included, and each one is
        // followed by "; ". For example, two entries give "A=1; path=/; B=2; ".
        synchronized(cookies) { cookies.values.forEach { cookie ->
            allCookies += "$cookie; "
        } }

        // An empty map adds no Cookie header.
        if (allCookies.isNotEmpty()) {
            builder.addHeader("Cookie", allCookies)
        }

        val request: Request = builder.build()

        val response = chain.proceed(request)

        val setCookies: List<String> = response.headers("Set-Cookie")

        if (setCookies.isNotEmpty()) {
            setCookies.forEach { cookie ->
                val cookieName = cookie.split("=".toRegex()).toTypedArray()[0]

                // A later cookie with the same name replaces the earlier one but keeps its
                // original position in the map.
                synchronized(cookies) { cookies[cookieName] = cookie }
            }
        }

        return response
    }
}
