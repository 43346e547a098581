package f2

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** WorkConstraintsTracker over the given trackers: a(spec) tells whether the spec's constraints are met. */
class e_2(@JvmField val trackers: Any) {
    fun a(workSpec: Any): Boolean = throw UnsupportedOperationException("the library runs its own copy")
}
