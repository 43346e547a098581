package rl

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** Names: a gives the name of the context receiver at the given index. */
object g_2 {
    @JvmStatic
    fun a(index: Int): String = "_context_receiver_$index"
}
