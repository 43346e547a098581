/*
 * Pairs two session cookie values and joins them into one Cookie header.
 */
package f5.session

data class F5Cookies(
    val lastMRHSession: String = "",
    val mrhSession: String = ""
) {
    val cookieHeader: String = "$lastMRHSession; $mrhSession"
}
