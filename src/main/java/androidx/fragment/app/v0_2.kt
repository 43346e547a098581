package androidx.fragment.app

// Stand-in for an R8-renamed library internal that only a merged library branch of androidx.activity.l_2 / m_2 names; the library runs its own copy. Just the members the branch calls.
/** SpecialEffectsController: b and c are its pending and running operations (a_2). */
abstract class v0_2 {
    abstract val b: MutableCollection<a_2>
    abstract val c: MutableCollection<a_2>

    abstract class a_2

    /** An operation's cancel hook: a() runs it (named by app.ui.ActionDispatcher; added by G3). */
    fun interface b_2 {
        fun a()
    }
}
