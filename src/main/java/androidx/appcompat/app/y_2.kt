package androidx.appcompat.app

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** AppCompat's serial executor: a_2.a() schedules its next task. */
abstract class y_2 {
    abstract class a_2 {
        abstract fun a()
    }
}
