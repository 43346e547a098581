package ck

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** The Lambda base class of compiled Kotlin lambdas, with its arity. */
abstract class r_2(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)
