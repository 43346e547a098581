package ul

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** Descriptor factory: h creates an extension/dispatch receiver parameter. */
object h_2 {
    @JvmStatic
    fun h(owner: Any?, type: Any?, annotations: tk.g_2): Any? = if (type == null) null else Pair(owner, type)
}
