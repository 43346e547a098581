package k2

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** WorkForegroundRunnable: H is its own future (H holds its value), K its worker. */
abstract class u_2 {
    abstract val H: Future
    abstract val K: Worker

    abstract class Future {
        abstract val H: Any?
    }

    abstract class Worker {
        abstract fun getForegroundInfoAsync(): Any?
    }
}
