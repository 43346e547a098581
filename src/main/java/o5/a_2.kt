package o5

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** Guava's ListenableFuture. */
interface a_2<V> : java.util.concurrent.Future<V>
