package f2

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** WorkConstraintsTrackerKt: a(tracker, spec, dispatcher, listener) starts listening and returns the job. */
object h_2 {
    @JvmStatic
    fun a(tracker: e_2, workSpec: Any, dispatcher: Any, listener: Any): Any =
        throw UnsupportedOperationException("the library runs its own copy")
}
