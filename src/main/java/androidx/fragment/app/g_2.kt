package androidx.fragment.app

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** A posted step on target, selected by kind, with one argument. */
class g_2(@JvmField val target: Any, @JvmField val kind: Int, @JvmField val argument: Any) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException("the library runs its own copy")
}
