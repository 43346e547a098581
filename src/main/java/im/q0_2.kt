package im

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** Type utilities: c replaces the abbreviation of a type. */
object q0_2 {
    @JvmStatic
    fun c(type: Any?, abbreviation: Any?): Any? = type
}
