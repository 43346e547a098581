// Stand-ins for the crash reporter's thread helpers that only a merged library branch of
// app.background.tasks.BackgroundTask (case 0) names; that library runs its own copy. Just the
// members the branch calls.
package z5

/** g_2.a_2.a() is the current thread's name. */
class g_2 {
    object a_2 {
        @JvmStatic
        fun a(): String = Thread.currentThread().name
    }
}

/** d_2.H gives the message logged when a blocking call runs off the blocking threads. */
class d_2 {
    companion object {
        @JvmField
        val H: () -> Any = { "Must be called on a blocking thread, was called on " + Thread.currentThread().name + "." }
    }
}
