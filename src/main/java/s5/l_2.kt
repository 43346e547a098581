package s5

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** Firebase components' LazySet: a holds the providers queued until b, the set, exists. */
abstract class l_2 {
    @JvmField
    val a: MutableSet<Any?> = HashSet()

    @JvmField
    val b: MutableSet<Any?>? = null
}
