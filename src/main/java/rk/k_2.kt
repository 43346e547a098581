package rk

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** JvmBuiltInsCustomizer's lazy value holder: a.s().e() is the module's any type. */
class k_2(@JvmField val a: Module) {
    interface Module {
        fun s(): BuiltIns
    }

    interface BuiltIns {
        fun e(): Any?
    }
}
