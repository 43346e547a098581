package im

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** Type utilities: e unwraps a flexible type to its lower bound. */
object b0_2 {
    @JvmStatic
    fun e(type: Any?): Any? = type
}
