package im

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** Type projection variance. */
enum class t1_2 { INVARIANT, IN_VARIANCE, OUT_VARIANCE }
