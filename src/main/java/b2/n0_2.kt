package b2

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** WorkerWrapper: X is its result future (H holds the future's value). */
abstract class n0_2 {
    abstract val X: Future

    abstract class Future {
        abstract val H: Any?
    }
}
