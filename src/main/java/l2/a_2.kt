package l2

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** AbstractFuture: b_2 is the value that marks it cancelled. */
abstract class a_2 {
    class b_2
}
