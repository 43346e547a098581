package im

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** A type substitutor for a type alias' expanded type: h substitutes one type. */
class o1_2 private constructor(private val expandedType: Any?) {
    fun h(type: Any?, variance: t1_2): Any? = type

    companion object {
        /** The substitutor for the given expanded type; null when there is none. */
        @JvmStatic
        fun d(expandedType: Any?): o1_2? = if (expandedType == null) null else o1_2(expandedType)
    }
}
