// Stand-in for the job scheduler's stored preference internal that only a merged library branch of
// app.background.tasks.BackgroundTask (case 2) names; that library runs its own copy.
package j2

/** One stored long value. */
class d_2(@JvmField val key: String, @JvmField val value: Long)
