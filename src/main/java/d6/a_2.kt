// Stand-in for the crash reporter's HTTP GET request internal that only a merged library branch of
// app.background.tasks.BackgroundTask (case 0) names; that library runs its own copy. Just the
// members the branch calls.
package d6

/** A GET of url with query parameters: c holds its headers, b sends it. */
class a_2(@JvmField val url: String, @JvmField val queryParams: Map<String, String>) {
    @JvmField
    val c: MutableMap<String, String> = HashMap()

    fun b(): Any? = null
}
