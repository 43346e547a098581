package tk

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** Annotations; a_2.a is the empty set. */
interface g_2 {
    companion object a_2 {
        @JvmField
        val a: g_2 = object : g_2 {}
    }
}
