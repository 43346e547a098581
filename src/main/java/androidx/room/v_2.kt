package androidx.room

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** Room's TransactionExecutor: a() schedules its next task. */
abstract class v_2 {
    abstract fun a()
}
