package pk

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** Standard names: i is the built-ins package fq name. */
object o_2 {
    @JvmField
    val i: Any = kotlin.reflect.jvm.internal.impl.builtins.StandardNames.BUILT_INS_PACKAGE_FQ_NAME
}
