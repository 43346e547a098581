package androidx.work

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** ListenableWorker: a_2 is its Result, a_3 the failure and b_2 the retry result. */
abstract class m_2 {
    abstract class a_2 {
        class a_3 : a_2()
        class b_2 : a_2()
    }
}
