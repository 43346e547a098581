// Stand-ins for the crash reporter's settings-fetch internals that only a merged library branch of
// app.background.tasks.BackgroundTask (case 0) names; that library runs its own copy. Just the
// members the branch calls.
package g6

import org.json.JSONObject

/** The settings fetch task: b is its controller. */
class f_2(@JvmField val b: Controller) {
    /** f is the settings call, b the settings request. */
    class Controller(@JvmField val f: Any, @JvmField val b: Any)
}

/** The settings call: a is its address, d reads a response into JSON. */
class b_2(@JvmField val a: String) {
    fun d(response: Any?): JSONObject? = response as? JSONObject

    companion object {
        /** The query parameters of a settings request. */
        @JvmStatic
        fun c(settingsRequest: Any): Map<String, String> = emptyMap()

        /** Puts the request's headers from the settings request. */
        @JvmStatic
        fun a(request: d6.a_2, settingsRequest: Any) {
        }
    }
}
