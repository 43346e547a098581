package vk

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** A type alias descriptor implementation: storage manager (L), visibility (M), source (i), type parameters (y). */
abstract class e_2 {
    @JvmField
    var L: Any? = null

    @JvmField
    var M: Any? = null

    abstract fun i(): Any?
    abstract fun y(): List<Any?>
}
