package vk

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** A composite package fragment provider over the given providers. */
class n_2(val providers: List<Any>, val debugName: String) {
    override fun toString(): String = debugName
}
