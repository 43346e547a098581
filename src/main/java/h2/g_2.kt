package h2

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** WorkManager's ConstraintTracker: e is its current state. */
abstract class g_2 {
    abstract val e: Any?
}
