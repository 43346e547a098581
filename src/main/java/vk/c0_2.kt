package vk

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** A module descriptor: its dependencies (N), name, package fragment provider (O); y0 checks it is valid. */
abstract class c0_2 {
    @JvmField
    var N: Dependencies? = null

    @JvmField
    var O: Any? = null

    abstract val name: Name

    abstract fun y0()

    /** The modules this one depends on (a), itself included. */
    interface Dependencies {
        fun a(): List<c0_2>
    }

    /** A module name; H is its text. */
    class Name(@JvmField val H: String) {
        override fun toString(): String = H
    }
}
