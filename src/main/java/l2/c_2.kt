package l2

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** SettableFuture: l(future) completes it from another future. */
abstract class c_2<V> : java.util.concurrent.Future<V> {
    abstract fun l(future: Any?): Boolean
}
