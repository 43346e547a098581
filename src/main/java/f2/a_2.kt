package f2

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** A constraint listener: a(state) receives the tracker's current state. */
interface a_2 {
    fun a(state: Any?)
}
