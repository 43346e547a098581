package androidx.work

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** WorkManager's Logger: d() is get(); a and b log a message; a_2 is the logcat logger with its level c. */
abstract class n_2 {
    abstract fun a(tag: String, message: String)
    abstract fun b(tag: String, message: String)

    abstract class a_2 : n_2() {
        @JvmField
        var c: Int = 0
    }

    companion object {
        @JvmStatic
        fun d(): n_2 = throw UnsupportedOperationException("the library runs its own copy")
    }
}
