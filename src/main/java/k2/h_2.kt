// Stand-in for the job scheduler's id generator internal that only a merged library branch of
// app.background.tasks.BackgroundTask (case 2) names; that library runs its own copy. Just the
// members the branch calls.
package k2

/** The id generator: a is its work database. */
class h_2(@JvmField val a: WorkDatabase) {
    /** b() is the database's preference table. */
    class WorkDatabase(private val preferences: Preferences) {
        fun b() = preferences
    }

    /** a reads a stored long, b stores one. */
    class Preferences {
        private val values = HashMap<String, Long>()

        fun a(key: String): Long? = values[key]

        fun b(preference: j2.d_2) {
            values[preference.key] = preference.value
        }
    }
}
