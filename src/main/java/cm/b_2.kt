package cm

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** A context class receiver of the given type and label. */
class b_2(val owner: Any?, val type: Any?, val labelName: Any?)
