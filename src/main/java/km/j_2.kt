package km

// Stand-in for a kotlin-reflect / OkHttp internal that only a merged library branch of app.ui2.SwitchFunction0 names (that library runs its own copy); just the members the branch calls.
/** Error type kinds (kotlin-reflect's ErrorTypeKind). */
enum class j_2 { CANNOT_COMPUTE_ERASED_BOUND }
